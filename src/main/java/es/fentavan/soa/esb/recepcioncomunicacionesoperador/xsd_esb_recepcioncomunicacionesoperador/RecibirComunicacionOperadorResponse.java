/*
 * JAXB bean for the response operation. Its one field holds an ExchangeResponse and is bound
 * directly, because the access type is FIELD.
 */
package es.fentavan.soa.esb.recepcioncomunicacionesoperador.xsd_esb_recepcioncomunicacionesoperador;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import local.corp.hd.hermes.exchange.exchangeresponse.ExchangeResponse;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "recibirComunicacionOperadorResponse", propOrder = { "exchangeResponse" })
public class RecibirComunicacionOperadorResponse {

    // Required child, qualified by the ExchangeResponse namespace rather than this package's
    // namespace, so the XML mixes the two namespaces.
    @XmlElement(name = "ExchangeResponse", namespace = "http://hermes.hd.corp.local/Exchange/ExchangeResponse", required = true)
    protected ExchangeResponse exchangeResponse;

    public ExchangeResponse getExchangeResponse() {
        return exchangeResponse;
    }

    public void setExchangeResponse(ExchangeResponse value) {
        this.exchangeResponse = value;
    }

}
