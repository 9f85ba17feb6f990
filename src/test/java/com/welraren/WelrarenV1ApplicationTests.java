/*
 * Integration tests that start the full application on a real port and drive it over HTTP. They
 * upload, search, show and download documents, post SOAP envelopes to /ws, and check the History
 * row that each action leaves. All tests share one in-memory database and one storage folder. For
 * that reason the assertions use contains, large pages and unique names rather than exact counts.
 */
package com.welraren;

import static org.assertj.core.api.Assertions.assertThat;

import com.welraren.config.models.Document;
import com.welraren.config.repository.HistoryRepository;
import com.welraren.config.security.services.interfaces.IDocumentService;
import com.welraren.config.utils.DateTimeConverter;
import com.welraren.config.utils.enums.HistoryOption;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.data.domain.Sort;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * The started application on a fixed port (fentavan.ws.endpoint-url follows server.port), H2 in
 * memory, files in a temporary folder, logged in as the user created at start.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        "server.port=18080",
        "spring.datasource.url=jdbc:h2:mem:welraren-test"})
class WelrarenV1ApplicationTests {

    private static final String API = "/api/v1/secure/document";

    // The folder is created when the class loads, before the context starts, so the property
    // source below can point storage at it.
    private static final String STORAGE = temporaryFolder();

    private static String temporaryFolder() {
        try {
            return Files.createTempDirectory("welraren-storage").toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Applied before the context refreshes, which overrides the storage location for every bean
    // that reads it.
    @DynamicPropertySource
    static void storage(DynamicPropertyRegistry registry) {
        registry.add("welraren.storage.location", () -> STORAGE);
    }

    @Autowired
    private TestRestTemplate anonymous;

    @Autowired
    private HistoryRepository historyRepository;

    @Autowired
    private IDocumentService documentService;

    private TestRestTemplate rest() {
        // These credentials must match the welraren.user settings that seed the default account.
        return anonymous.withBasicAuth("admin", "admin123");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> upload(String fileName, String content) {
        MultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
        // Overriding getFilename makes the part go out as a file; a ByteArrayResource without a
        // name is sent as a plain form field.
        body.add("file", new ByteArrayResource(content.getBytes(StandardCharsets.UTF_8)) {
            @Override
            public String getFilename() {
                return fileName;
            }
        });
        // The API wraps each answer in success, data and messages; for an upload, data is the new
        // document's DTO.
        Map<String, Object> answer = rest().postForObject(API, body, Map.class);
        assertThat(answer.get("success")).isEqualTo(true);
        return (Map<String, Object>) answer.get("data");
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> search(String query) {
        Map<String, Object> answer = rest().getForObject(API + query, Map.class);
        assertThat(answer.get("success")).isEqualTo(true);
        // Search answers with a page, and its items sit under data.content.
        return (List<Map<String, Object>>) ((Map<String, Object>) answer.get("data")).get("content");
    }

    private boolean historyHas(HistoryOption action, String descriptionPart) {
        // Scans every History row, so an entry written by another test also counts.
        return historyRepository.findAll().stream()
                .anyMatch(h -> h.getAction() == action && h.getDescription().contains(descriptionPart));
    }

    private String soapPost(String exchangeID, String fileName, String content) {
        // Builds a receive request by hand: exchange and process ids, source and target, and one
        // file. The file content goes in as Base64 text, which the endpoint decodes and stores as
        // the response file.
        String envelope = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:op=\"http://soa.fentavan.es/ESB/RecepcionComunicacionesOperador/XSD.ESB.RecepcionComunicacionesOperador.xsd\""
                + " xmlns:req=\"http://hermes.hd.corp.local/Exchange/ExchangeRequest\"><soapenv:Body>"
                + "<op:recibirComunicacionOperador><req:ExchangeRequest>"
                + "<req:ExchangeID>" + exchangeID + "</req:ExchangeID><req:ProcessID>P1</req:ProcessID>"
                + "<req:Source>BUS</req:Source><req:Target>WELRAREN</req:Target>"
                + "<req:Files><req:FileName>" + fileName + "</req:FileName><req:FileContent>"
                + Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.UTF_8))
                + "</req:FileContent><req:FileEncoding>text/plain</req:FileEncoding></req:Files>"
                + "</req:ExchangeRequest></op:recibirComunicacionOperador></soapenv:Body></soapenv:Envelope>";
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.TEXT_XML);
        // Sent without credentials, which shows that /ws is open.
        ResponseEntity<String> answer = anonymous.postForEntity("/ws", new HttpEntity<>(envelope, headers), String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        return answer.getBody();
    }

    @Test
    void callWithoutLoginIsRefused() {
        // No Basic header is sent, so the filter chain answers 401 before any controller runs.
        assertThat(anonymous.getForEntity(API, String.class).getStatusCode()).isEqualTo(HttpStatus.UNAUTHORIZED);
    }

    @Test
    void uploadStoresTheDocumentForItsCreator() {
        Map<String, Object> dto = upload("upload.txt", "uploaded");

        assertThat(dto.get("fileName")).isEqualTo("upload.txt");
        assertThat(dto.get("extension")).isEqualTo("txt");
        // Eight bytes, because "uploaded" is ASCII and takes one byte per character in UTF-8.
        assertThat(dto.get("size")).isEqualTo(8);
        // A new upload uses its generated file name as its exchange ID, and later SOAP responses
        // are matched on that key.
        assertThat(dto.get("exchangeID")).isEqualTo(dto.get("generatedFileName"));
        assertThat(dto.get("responseAt")).isNull();
        assertThat(((Map<?, ?>) dto.get("createdBy")).get("label")).isEqualTo("admin");
        // An upload is logged as SHOW, with the document id in the description.
        assertThat(historyHas(HistoryOption.SHOW, "document n° " + dto.get("id"))).isTrue();
    }

    @Test
    void searchFiltersOnCreatorAndCreationDates() {
        Object id = upload("search.txt", "searched").get("id");
        // from and to bracket the upload by one minute on each side; later is one hour ahead, past
        // every document created during the run.
        long now = System.currentTimeMillis();
        String from = DateTimeConverter.toString(new Date(now - 60_000));
        String to = DateTimeConverter.toString(new Date(now + 60_000));
        String later = DateTimeConverter.toString(new Date(now + 3_600_000));

        // size=100 keeps the new id on the first page despite documents from other tests.
        assertThat(search("?username=admin&size=100&sort=asc&sortColumn=id")).extracting(d -> d.get("id")).contains(id);
        assertThat(search("?dateCreationfrom=" + from + "&dateCreationTo=" + to + "&shared=false&size=100"))
                .extracting(d -> d.get("id")).contains(id);
        // A filter that matches nothing gives an empty page, not an error.
        assertThat(search("?dateCreationfrom=" + later)).isEmpty();
        assertThat(search("?username=nobody")).isEmpty();
        // Uploads are not archived, so archived=true matches none of them.
        assertThat(search("?archived=true")).isEmpty();
    }

    @Test
    @SuppressWarnings("unchecked")
    void showOneAnswersTheDocumentOrAMessage() {
        Object id = upload("show.txt", "shown").get("id");

        Map<String, Object> found = rest().getForObject(API + "/" + id, Map.class);
        assertThat(found.get("success")).isEqualTo(true);
        assertThat(((Map<String, Object>) found.get("data")).get("fileName")).isEqualTo("show.txt");

        // An unknown id still answers with a body: success is false and it carries a single
        // message instead of data.
        Map<String, Object> missing = rest().getForObject(API + "/999999", Map.class);
        assertThat(missing.get("success")).isEqualTo(false);
        assertThat((List<String>) missing.get("messages")).containsExactly("aucun ficher trouvé");
    }

    @Test
    void findAllKeepsTheSortOrder() {
        // Six uploads guarantee enough rows, whatever order the tests run in.
        for (int i = 0; i < 6; i++) upload("sorted" + i + ".txt", "sorted");

        // Calls the service directly, without HTTP, to check that the Sort reaches the query.
        List<Long> ids = documentService.findAll(Sort.by(Sort.Direction.DESC, "id")).stream().map(Document::getId).toList();

        assertThat(ids).hasSizeGreaterThan(5).isSortedAccordingTo(Comparator.reverseOrder());
    }

    @Test
    void downloadReturnsTheUploadedBytes() {
        // Downloads are addressed by generatedFileName, not by id.
        Object code = upload("download.txt", "downloaded bytes").get("generatedFileName");

        ResponseEntity<String> answer = rest().getForEntity(API + "/export/" + code, String.class);

        assertThat(answer.getBody()).isEqualTo("downloaded bytes");
        // getMediaTypeForFileName maps a .txt name to text/plain.
        assertThat(answer.getHeaders().getContentType()).isEqualTo(MediaType.TEXT_PLAIN);
        assertThat(answer.getHeaders().getContentDisposition().isAttachment()).isTrue();
        assertThat(historyHas(HistoryOption.DOWNLOAD, "Téléchargement de document")).isTrue();
    }

    @Test
    void soapPostStoresTheResponseFileOfTheDocument() {
        Map<String, Object> dto = upload("sent.txt", "sent");
        Object code = dto.get("generatedFileName");

        // Before any SOAP response exists, the response download answers with a JSON failure
        // instead of bytes.
        ResponseEntity<String> before = rest().getForEntity(API + "/export/response/" + code, String.class);
        assertThat(before.getHeaders().getContentType()).isEqualTo(MediaType.APPLICATION_JSON);
        assertThat(before.getBody()).contains("\"success\":false");

        // The reply echoes the exchange ID, here equal to generatedFileName, together with the
        // source and target.
        String answer = soapPost(dto.get("exchangeID").toString(), "reponse.txt", "réponse du bus");
        assertThat(answer).contains("recibirComunicacionOperadorResponse", ">" + code + "</", ">BUS</", ">WELRAREN</");

        String shown = rest().getForObject(API + "/" + dto.get("id"), String.class);
        // Checked on the raw JSON text, so a null responseAt would show up as a literal.
        assertThat(shown).contains("\"filenameResp\":\"reponse.txt\"").doesNotContain("\"responseAt\":null");
        // The stored response holds exactly the decoded bytes with the accent kept, so the Base64
        // round trip preserves UTF-8.
        assertThat(rest().getForEntity(API + "/export/response/" + code, byte[].class).getBody())
                .isEqualTo("réponse du bus".getBytes(StandardCharsets.UTF_8));
        assertThat(historyHas(HistoryOption.UPDATE, "ExchangeID :" + code)).isTrue();
    }

    @Test
    void soapPostForAnUnknownExchangeIdIsLogged() {
        // No document has this exchange ID, yet the endpoint still answers 200 and logs
        // CANT_UPLOAD.
        String answer = soapPost("no-such-exchange", "reponse.txt", "lost");

        assertThat(answer).contains(">no-such-exchange</", ">BUS</", ">WELRAREN</");
        assertThat(historyHas(HistoryOption.CANT_UPLOAD, "ExchangeID :no-such-exchange")).isTrue();
    }

    @Test
    @SuppressWarnings("unchecked")
    void testWsSendsTheRequestToTheSoapEndpoint() {
        // /testWS needs no login; it relays the query parameters as a SOAP request, and its JSON
        // answer echoes the endpoint's reply.
        Map<String, Object> answer = anonymous.getForObject("/testWS?ExchangeID=unknown-ws&Source=A&Target=B", Map.class);

        assertThat(answer).containsEntry("exchangeID", "unknown-ws").containsEntry("source", "A").containsEntry("target", "B");
        // The relayed call reaches the same endpoint, so an unknown ID is logged just as it is for
        // a direct SOAP post.
        assertThat(historyHas(HistoryOption.CANT_UPLOAD, "ExchangeID :unknown-ws")).isTrue();
    }
}
