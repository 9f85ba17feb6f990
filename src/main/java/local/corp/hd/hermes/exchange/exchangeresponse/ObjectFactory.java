package local.corp.hd.hermes.exchange.exchangeresponse;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Lets a JAXBContext be built from this package name. The factory methods return new, empty
 * instances.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Constructor por defecto de ObjectFactory
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Crea una nueva instancia de "ExchangeResponse
     * 
     */
    public ExchangeResponse createExchangeResponse() {
        return new ExchangeResponse();
    }

    /**
     * Crea una nueva instancia de "ctError
     * 
     */
    public CtError createCtError() {
        return new CtError();
    }

}
