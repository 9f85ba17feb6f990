/*
 * JAXB bean for the request operation. Its one field holds an ExchangeRequest and is bound
 * directly, because the access type is FIELD.
 */
package es.fentavan.soa.esb.recepcioncomunicacionesoperador.xsd_esb_recepcioncomunicacionesoperador;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import local.corp.hd.hermes.exchange.exchangerequest.ExchangeRequest;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "recibirComunicacionOperador", propOrder = { "exchangeRequest" })
public class RecibirComunicacionOperador {

    // Required child, qualified by the ExchangeRequest namespace rather than this package's
    // namespace, so the XML mixes the two namespaces.
    @XmlElement(name = "ExchangeRequest", namespace = "http://hermes.hd.corp.local/Exchange/ExchangeRequest", required = true)
    protected ExchangeRequest exchangeRequest;

    public ExchangeRequest getExchangeRequest() {
        return exchangeRequest;
    }

    public void setExchangeRequest(ExchangeRequest value) {
        this.exchangeRequest = value;
    }

}
