/*
 * Shared base for the REST controllers. It gives them the injected user and history services, a
 * helper that writes one History row per action, and a helper that picks a download's content type
 * from its file name.
 */
package com.welraren.config.controllers.common;

import com.welraren.config.models.History;
import com.welraren.config.models.User;
import com.welraren.config.security.services.interfaces.IHistoryService;
import com.welraren.config.security.services.interfaces.IUserService;
import com.welraren.config.utils.enums.HistoryOption;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.http.MediaTypeFactory;

/**
 * Base of the REST controllers: the current user's lookup, the History log and the media type of
 * a downloaded file.
 */
public abstract class AppRestController {

    @Autowired
    protected IUserService userService;

    @Autowired
    protected IHistoryService historyService;

    /**
     * Stamps the entry with the time of the call. The entity name and description are free text
     * chosen by the caller.
     */
    protected void _toHistory(String entityName, User user, HistoryOption option, String description) {
        historyService.save(History.builder()
                .action(option)
                .createdAt(new Date())
                .createdBy(user)
                .description(description)
                .entityName(entityName)
                .build());
    }

    protected MediaType getMediaTypeForFileName(String fileName) {
        // A name with an unknown extension or no extension falls back to application/octet-stream,
        // so callers get a type rather than an empty Optional.
        return MediaTypeFactory.getMediaType(fileName).orElse(MediaType.APPLICATION_OCTET_STREAM);
    }
}
