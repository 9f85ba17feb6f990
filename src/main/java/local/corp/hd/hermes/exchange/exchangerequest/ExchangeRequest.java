package local.corp.hd.hermes.exchange.exchangerequest;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes this an anonymous type bound to the ExchangeRequest root element, so
 * it marshals without a JAXBElement wrapper. propOrder sets the written order and must name every
 * bound field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "exchangeID", "processID", "source", "target", "exchangeDate", "files", "ack" })
@XmlRootElement(name = "ExchangeRequest")
public class ExchangeRequest {

    // ExchangeID and ProcessID are marked required, but only schema validation enforces that.
    // Otherwise a missing element leaves the field null.
    @XmlElement(name = "ExchangeID", required = true)
    protected String exchangeID;
    @XmlElement(name = "ProcessID", required = true)
    protected String processID;
    @XmlElement(name = "Source")
    protected String source;
    @XmlElement(name = "Target")
    protected String target;
    // Kept as the raw string, with no date parsing or format check.
    @XmlElement(name = "ExchangeDate")
    protected String exchangeDate;
    // There is no wrapper element, so each CtFile is written as its own repeated Files element.
    // Required is not enforced on unmarshal, so the list may come back empty.
    @XmlElement(name = "Files", required = true)
    protected List<CtFile> files;
    // The default applies only when Ack is present but empty. When the element is absent, the
    // field stays null.
    @XmlElement(name = "Ack", defaultValue = "false")
    protected String ack;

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
     * Obtiene el valor de la propiedad processID.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProcessID() {
        return processID;
    }

    /**
     * Define el valor de la propiedad processID.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setProcessID(String value) {
        this.processID = value;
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
     * Obtiene el valor de la propiedad exchangeDate.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getExchangeDate() {
        return exchangeDate;
    }

    /**
     * Define el valor de la propiedad exchangeDate.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setExchangeDate(String value) {
        this.exchangeDate = value;
    }

    /**
     * Gets the value of the files property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the files property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getFiles().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link CtFile }
     * 
     * 
     */
    public List<CtFile> getFiles() {
        // Created lazily, so this getter never returns null. A list nobody adds to marshals to no
        // Files elements at all.
        if (files == null) {
            files = new ArrayList<CtFile>();
        }
        return this.files;
    }

    /**
     * Obtiene el valor de la propiedad ack.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAck() {
        return ack;
    }

    /**
     * Define el valor de la propiedad ack.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAck(String value) {
        this.ack = value;
    }

}
