/*
 * Serves the incoming SOAP operation: Spring WS routes a payload whose root element is
 * recibirComunicacionOperador in the namespace below to getExchangeFile, which passes the
 * unmarshalled request to EngasService and wraps its result in the response root element.
 */
package com.welraren.Fentavan.server;

import es.fentavan.soa.esb.recepcioncomunicacionesoperador.xsd_esb_recepcioncomunicacionesoperador.ObjectFactory;
import es.fentavan.soa.esb.recepcioncomunicacionesoperador.xsd_esb_recepcioncomunicacionesoperador.RecibirComunicacionOperador;
import es.fentavan.soa.esb.recepcioncomunicacionesoperador.xsd_esb_recepcioncomunicacionesoperador.RecibirComunicacionOperadorResponse;

import javax.xml.bind.JAXBElement;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.ws.server.endpoint.annotation.Endpoint;
import org.springframework.ws.server.endpoint.annotation.PayloadRoot;
import org.springframework.ws.server.endpoint.annotation.RequestPayload;
import org.springframework.ws.server.endpoint.annotation.ResponsePayload;

@Endpoint
public class FentavanEndpoint {

    /**
     * Must match the schema's target namespace exactly, or no request is routed here.
     */
    private static final String NAMESPACE = "http://soa.fentavan.es/ESB/RecepcionComunicacionesOperador/XSD.ESB.RecepcionComunicacionesOperador.xsd";

    @Autowired
    private EngasService service;

    @PayloadRoot(namespace = NAMESPACE, localPart = "recibirComunicacionOperador")
    @ResponsePayload
    public JAXBElement<RecibirComunicacionOperadorResponse> getExchangeFile(@RequestPayload RecibirComunicacionOperador request) {
        // Wrapping with ObjectFactory gives the reply its element name, which the marshaller needs
        // to write it.
        return new ObjectFactory().createRecibirComunicacionOperadorResponse(service.getExchangeFile(request));
    }
}
