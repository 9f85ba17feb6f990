/*
 * Starts the Spring Boot application either standalone through main or as a WAR deployed to a
 * servlet container, which calls configure instead.
 */
package com.welraren;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;

@SpringBootApplication
public class WelrarenV1Application extends SpringBootServletInitializer {
	
	private final static Logger log = LoggerFactory.getLogger(WelrarenV1Application.class);

	public static void main(String[] args) throws IOException, NoSuchAlgorithmException {
		SpringApplication.run(WelrarenV1Application.class, args);
	}
	
	@Override
	protected SpringApplicationBuilder configure(SpringApplicationBuilder builder) {
		// Registering this class as the source gives container deployments the same component scan
		// and auto-configuration as main.
		return builder.sources(WelrarenV1Application.class);
	}

}
