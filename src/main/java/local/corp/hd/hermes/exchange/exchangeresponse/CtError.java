package local.corp.hd.hermes.exchange.exchangeresponse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One reported failure in a response. All three elements are optional, so any getter may return
 * null when the response omits that element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ctError", propOrder = { "errorApplication", "errorCode", "errorDetails" })
public class CtError {

    @XmlElement(name = "ErrorApplication")
    protected String errorApplication;
    // Kept as text; nothing here parses or validates the code.
    @XmlElement(name = "ErrorCode")
    protected String errorCode;
    @XmlElement(name = "ErrorDetails")
    protected String errorDetails;

    public String getErrorApplication() {
        return errorApplication;
    }

    /**
     * Define el valor de la propiedad errorApplication.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setErrorApplication(String value) {
        this.errorApplication = value;
    }

    /**
     * Obtiene el valor de la propiedad errorCode.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Define el valor de la propiedad errorCode.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setErrorCode(String value) {
        this.errorCode = value;
    }

    /**
     * Obtiene el valor de la propiedad errorDetails.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getErrorDetails() {
        return errorDetails;
    }

    /**
     * Define el valor de la propiedad errorDetails.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setErrorDetails(String value) {
        this.errorDetails = value;
    }

}
