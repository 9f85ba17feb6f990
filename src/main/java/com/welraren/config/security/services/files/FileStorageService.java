/*
 * Saves multipart uploads under a random name in the storage folder and returns an unsaved
 * Document that describes the file. It also reopens a stored file by its path for downloads. The
 * constructor creates the folder, so a folder that cannot be created fails startup instead of the
 * first upload.
 */
package com.welraren.config.security.services.files;

import com.welraren.config.models.Document;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.Resource;
import org.springframework.core.io.UrlResource;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * Keeps uploaded files in the folder named by welraren.storage.location. A stored path is the
 * file's name inside that folder.
 */
@Service
public class FileStorageService {

    private final Path fileStorageLocation;

    public FileStorageService(@Value("${welraren.storage.location}") String location) throws IOException {
        this.fileStorageLocation = Paths.get(location).toAbsolutePath().normalize();
        Files.createDirectories(this.fileStorageLocation);
    }

    public Document storeDocument(String prefix, MultipartFile file) throws IOException {
        // A missing original name becomes "null" through String.valueOf; cleanPath normalises
        // separators and dot segments.
        String fileName = StringUtils.cleanPath(String.valueOf(file.getOriginalFilename()));
        String extension = StringUtils.getFilenameExtension(fileName);
        // Example: prefix "DOC" and upload.txt give "DOC-<uuid>.txt" on disk; a name with no
        // extension is stored as just "DOC-<uuid>".
        String generatedFileName = String.format("%s-%s", prefix, UUID.randomUUID());
        String path = extension == null ? generatedFileName : String.format("%s.%s", generatedFileName, extension);
        try (InputStream in = file.getInputStream()) {
            // The random UUID makes name clashes unlikely, and REPLACE_EXISTING keeps a clash from
            // failing the copy.
            Files.copy(in, fileStorageLocation.resolve(path), StandardCopyOption.REPLACE_EXISTING);
        }
        // Only the file fields are filled in; id, creator, dates and exchange fields stay unset,
        // and nothing is persisted here.
        return Document.builder()
                .fileName(fileName)
                .generatedFileName(generatedFileName)
                .contentType(file.getContentType())
                .extension(extension)
                .size(file.getSize())
                .path(path)
                .build();
    }

    public Resource loadFileAsResource(String path) throws MalformedURLException {
        // The resource is created whether or not the file exists; a missing file only fails when
        // its stream is opened.
        return new UrlResource(fileStorageLocation.resolve(path).normalize().toUri());
    }
}
