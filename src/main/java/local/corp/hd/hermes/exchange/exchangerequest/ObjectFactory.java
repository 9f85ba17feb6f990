package local.corp.hd.hermes.exchange.exchangerequest;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Lets a JAXBContext be built from this package name. Each method returns a new, empty instance.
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
     * Crea una nueva instancia de ExchangeRequest
     * 
     */
    public ExchangeRequest createExchangeRequest() {
        return new ExchangeRequest();
    }

    /**
     * Crea una nueva instancia de CtFile
     * 
     */
    public CtFile createCtFile() {
        return new CtFile();
    }

}
