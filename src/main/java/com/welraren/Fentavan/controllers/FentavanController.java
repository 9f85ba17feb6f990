/*
 * Exposes a GET test route that turns query parameters into an exchange request, wraps it in the
 * JAXB root element, sends it through SoapClient to the configured default endpoint, and returns
 * the exchange part of the reply as the HTTP body. The request and reply use the same generated
 * types that FentavanEndpoint serves.
 */
package com.welraren.Fentavan.controllers;

import com.welraren.Fentavan.client.SoapClient;

import es.fentavan.soa.esb.recepcioncomunicacionesoperador.xsd_esb_recepcioncomunicacionesoperador.ObjectFactory;
import es.fentavan.soa.esb.recepcioncomunicacionesoperador.xsd_esb_recepcioncomunicacionesoperador.RecibirComunicacionOperador;
import es.fentavan.soa.esb.recepcioncomunicacionesoperador.xsd_esb_recepcioncomunicacionesoperador.RecibirComunicacionOperadorResponse;

import java.util.Map;

import local.corp.hd.hermes.exchange.exchangerequest.ExchangeRequest;
import local.corp.hd.hermes.exchange.exchangeresponse.ExchangeResponse;

import lombok.AllArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/testWS")
@AllArgsConstructor(onConstructor = @__(@Autowired))
public class FentavanController {

    private final static Logger log = LoggerFactory.getLogger(FentavanController.class);

    private SoapClient soapClient;

    /**
     * Parameter names are case-sensitive: ?ExchangeID=42&Source=A&Target=B fills all three fields,
     * an absent key leaves its field null, and no files are sent.
     */
    @GetMapping
    public ExchangeResponse getExchangeResponse(@RequestParam Map<String, String> requestParams) {
        ExchangeRequest exchangeRequest = new ExchangeRequest();
        exchangeRequest.setExchangeID(requestParams.get("ExchangeID"));
        exchangeRequest.setSource(requestParams.get("Source"));
        exchangeRequest.setTarget(requestParams.get("Target"));
        RecibirComunicacionOperador recibirComunicacionOperador = new RecibirComunicacionOperador();
        recibirComunicacionOperador.setExchangeRequest(exchangeRequest);
        // The ObjectFactory wrapper supplies the root element name the marshaller needs.
        RecibirComunicacionOperadorResponse response = soapClient.getExchangeResponse(soapClient.getDefaultUri(), new ObjectFactory().createRecibirComunicacionOperador(recibirComunicacionOperador));
        return response.getExchangeResponse();
    }


}
