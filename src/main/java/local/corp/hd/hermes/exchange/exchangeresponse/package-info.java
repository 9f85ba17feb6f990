/**
 * Makes every element of the response classes qualified by the ExchangeResponse namespace.
 */
@XmlSchema(namespace = "http://hermes.hd.corp.local/Exchange/ExchangeResponse", elementFormDefault = XmlNsForm.QUALIFIED)
package local.corp.hd.hermes.exchange.exchangeresponse;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
