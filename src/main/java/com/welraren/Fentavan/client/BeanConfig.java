/*
 * Builds the two Spring beans the outgoing SOAP call needs: a JAXB marshaller that knows the three
 * generated schema packages, and a SoapClient whose default URI comes from the
 * fentavan.ws.endpoint-url property and which uses that one marshaller in both directions.
 */
package com.welraren.Fentavan.client;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;

@Configuration
public class BeanConfig {

    @Value("${fentavan.ws.endpoint-url}")
    private String endpointUri;

    @Bean
    public Jaxb2Marshaller marshaller() {
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        // Each package must be listed here, or its classes can't be marshalled or unmarshalled.
        marshaller.setContextPaths(
                "es.fentavan.soa.esb.recepcioncomunicacionesoperador.xsd_esb_recepcioncomunicacionesoperador",
                "local.corp.hd.hermes.exchange.exchangerequest",
                "local.corp.hd.hermes.exchange.exchangeresponse");
        return marshaller;
    }

    @Bean
    public SoapClient soapConnector(Jaxb2Marshaller marshaller) {
        SoapClient client = new SoapClient();
        client.setDefaultUri(endpointUri);
        client.setMarshaller(marshaller);
        client.setUnmarshaller(marshaller);
        return client;
    }
}
