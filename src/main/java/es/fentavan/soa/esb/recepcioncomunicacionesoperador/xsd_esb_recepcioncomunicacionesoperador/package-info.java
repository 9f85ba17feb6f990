/**
 * Puts every element of this package in the operation namespace, qualified, so child elements
 * carry that namespace too.
 */
@XmlSchema(namespace = "http://soa.fentavan.es/ESB/RecepcionComunicacionesOperador/XSD.ESB.RecepcionComunicacionesOperador.xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package es.fentavan.soa.esb.recepcioncomunicacionesoperador.xsd_esb_recepcioncomunicacionesoperador;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
