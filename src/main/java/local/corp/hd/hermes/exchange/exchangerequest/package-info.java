/**
 * Makes every element of the request classes qualified by the ExchangeRequest namespace.
 */
@XmlSchema(namespace = "http://hermes.hd.corp.local/Exchange/ExchangeRequest", elementFormDefault = XmlNsForm.QUALIFIED)
package local.corp.hd.hermes.exchange.exchangerequest;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
