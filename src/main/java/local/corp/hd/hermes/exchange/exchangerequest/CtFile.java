package local.corp.hd.hermes.exchange.exchangerequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the written order FileName, FileContent, FileEncoding. A bound field left out of
 * the list makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ctFile", propOrder = { "fileName", "fileContent", "fileEncoding" })
public class CtFile {

    @XmlElement(name = "FileName", required = true)
    protected String fileName;
    // Content is held as plain text from the element. Nothing here decodes or checks it.
    @XmlElement(name = "FileContent", required = true)
    protected String fileContent;
    // Optional element; stays null when the file omits it.
    @XmlElement(name = "FileEncoding")
    protected String fileEncoding;

    /**
     * Obtiene el valor de la propiedad fileName.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Define el valor de la propiedad fileName.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFileName(String value) {
        this.fileName = value;
    }

    /**
     * Obtiene el valor de la propiedad fileContent.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFileContent() {
        return fileContent;
    }

    /**
     * Define el valor de la propiedad fileContent.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFileContent(String value) {
        this.fileContent = value;
    }

    /**
     * Obtiene el valor de la propiedad fileEncoding.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFileEncoding() {
        return fileEncoding;
    }

    /**
     * Define el valor de la propiedad fileEncoding.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFileEncoding(String value) {
        this.fileEncoding = value;
    }

}
