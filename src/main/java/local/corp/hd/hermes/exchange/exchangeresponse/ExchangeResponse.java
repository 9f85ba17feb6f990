package local.corp.hd.hermes.exchange.exchangeresponse;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type bound to the ExchangeResponse root element, so it marshals without a JAXBElement
 * wrapper. propOrder fixes the written order and must name every bound field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "exchangeID", "response", "source", "target", "error" })
@XmlRootElement(name = "ExchangeResponse")
public class ExchangeResponse {

    // ExchangeID and Response are marked required, but only schema validation enforces that.
    // Otherwise a missing element leaves null.
    @XmlElement(name = "ExchangeID", required = true)
    protected String exchangeID;
    @XmlElement(name = "Response", required = true)
    protected String response;
    @XmlElement(name = "Source")
    protected String source;
    @XmlElement(name = "Target")
    protected String target;
    // Repeated Error elements with no wrapper; zero or more may appear.
    @XmlElement(name = "Error")
    protected List<CtError> error;

    /**
     * Obtiene el valor de la propiedad exchangeID.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getExchangeID() {
        return exchangeID;
    }

    /**
     * Define el valor de la propiedad exchangeID.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setExchangeID(String value) {
        this.exchangeID = value;
    }

    /**
     * Obtiene el valor de la propiedad response.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getResponse() {
        return response;
    }

    /**
     * Define el valor de la propiedad response.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setResponse(String value) {
        this.response = value;
    }

    /**
     * Obtiene el valor de la propiedad source.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSource() {
        return source;
    }

    /**
     * Define el valor de la propiedad source.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSource(String value) {
        this.source = value;
    }

    /**
     * Obtiene el valor de la propiedad target.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTarget() {
        return target;
    }

    /**
     * Define el valor de la propiedad target.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTarget(String value) {
        this.target = value;
    }

    /**
     * Gets the value of the error property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the error property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getError().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link CtError }
     * 
     * 
     */
    public List<CtError> getError() {
        // Never returns null. An empty list marshals to no Error elements at all.
        if (error == null) {
            error = new ArrayList<CtError>();
        }
        return this.error;
    }

}
