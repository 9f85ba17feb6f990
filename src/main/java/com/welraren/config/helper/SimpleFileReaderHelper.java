package com.welraren.config.helper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Writes a file received as Base64 text into the storage folder that FileStorageService reads.
 */
@Component
public class SimpleFileReaderHelper {

    private final Path fileStorageLocation;

    public SimpleFileReaderHelper(@Value("${welraren.storage.location}") String location) {
        this.fileStorageLocation = Paths.get(location).toAbsolutePath().normalize();
    }

    /**
     * Decodes the content, stores it under a unique name ending with fileName and returns that
     * name, the path that FileStorageService.loadFileAsResource takes.
     */
    public String base64ToFileUploader(String fileName, String base64) {
        String path = String.format("%s_%s", UUID.randomUUID(), fileName);
        try {
            Files.createDirectories(fileStorageLocation);
            Files.write(fileStorageLocation.resolve(path), Base64.getMimeDecoder().decode(base64));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return path;
    }
}
