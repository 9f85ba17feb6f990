/*
 * Sends a request object through the inherited web service template to a given URL and unwraps the
 * typed reply.
 */
package com.welraren.Fentavan.client;

import es.fentavan.soa.esb.recepcioncomunicacionesoperador.xsd_esb_recepcioncomunicacionesoperador.RecibirComunicacionOperadorResponse;

import javax.xml.bind.JAXBElement;

import org.springframework.ws.client.core.support.WebServiceGatewaySupport;

public class SoapClient extends WebServiceGatewaySupport {

    public RecibirComunicacionOperadorResponse getExchangeResponse(String url, Object request){
        // The cast on the next line fails with ClassCastException unless the wrapped value is a
        // RecibirComunicacionOperadorResponse.
        JAXBElement res = (JAXBElement) getWebServiceTemplate().marshalSendAndReceive(url, request);
        return (RecibirComunicacionOperadorResponse) res.getValue();
    }
}
