/*
 * Gives JAXB a registry for the two operation wrappers in this namespace. The plain factory
 * methods create empty request and response beans. The element methods wrap an existing bean in a
 * JAXBElement named by one of two fixed QNames. Neither wrapper class is annotated as a root
 * element, so this wrapping is what lets one be marshalled as a named top-level element.
 */
package es.fentavan.soa.esb.recepcioncomunicacionesoperador.xsd_esb_recepcioncomunicacionesoperador;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Element name for the request wrapper; its namespace and local part must match the
     * XmlElementDecl on the method that uses it.
     */
    private final static QName _RecibirComunicacionOperador_QNAME = new QName(
            "http://soa.fentavan.es/ESB/RecepcionComunicacionesOperador/XSD.ESB.RecepcionComunicacionesOperador.xsd",
            "recibirComunicacionOperador");
    private final static QName _RecibirComunicacionOperadorResponse_QNAME = new QName(
            "http://soa.fentavan.es/ESB/RecepcionComunicacionesOperador/XSD.ESB.RecepcionComunicacionesOperador.xsd",
            "recibirComunicacionOperadorResponse");

    public ObjectFactory() {
    }

    public RecibirComunicacionOperadorResponse createRecibirComunicacionOperadorResponse() {
        return new RecibirComunicacionOperadorResponse();
    }

    public RecibirComunicacionOperador createRecibirComunicacionOperador() {
        return new RecibirComunicacionOperador();
    }

    @XmlElementDecl(namespace = "http://soa.fentavan.es/ESB/RecepcionComunicacionesOperador/XSD.ESB.RecepcionComunicacionesOperador.xsd", name = "recibirComunicacionOperador")
    public JAXBElement<RecibirComunicacionOperador> createRecibirComunicacionOperador(
            RecibirComunicacionOperador value) {
        // A null scope makes this a global element declaration rather than one local to another
        // type.
        return new JAXBElement<RecibirComunicacionOperador>(_RecibirComunicacionOperador_QNAME,
                RecibirComunicacionOperador.class, null, value);
    }

    @XmlElementDecl(namespace = "http://soa.fentavan.es/ESB/RecepcionComunicacionesOperador/XSD.ESB.RecepcionComunicacionesOperador.xsd", name = "recibirComunicacionOperadorResponse")
    public JAXBElement<RecibirComunicacionOperadorResponse> createRecibirComunicacionOperadorResponse(
            RecibirComunicacionOperadorResponse value) {
        // Built the same way as the request element, but with the response QName and class.
        return new JAXBElement<RecibirComunicacionOperadorResponse>(_RecibirComunicacionOperadorResponse_QNAME,
                RecibirComunicacionOperadorResponse.class, null, value);
    }

}
