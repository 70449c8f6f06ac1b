/*
 * Starts the admin Spring Boot application, either standalone through main or inside an external
 * servlet container through the servlet initializer hook, with scheduled tasks enabled.
 */
package com.garvotor.admin;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * Only this package and com.calnelor.core are scanned. The DataSource auto-configuration is
 * excluded, so Spring Boot builds no DataSource from spring.datasource properties.
 */
@EnableScheduling
@ComponentScan(basePackages = {"com.garvotor.admin","com.calnelor.core"})
@SpringBootApplication(exclude = {DataSourceAutoConfiguration.class})
public class GarvoTorApplication extends SpringBootServletInitializer {
    @Value("${server.port}")
    private String port;

    public  GarvoTorApplication() {
        super();
        // Turning this off stops SpringBootServletInitializer from registering its ErrorPageFilter
        // when the application runs as a deployed web archive, so error handling is left to the
        // container.
        this.setRegisterErrorPageFilter(false);
    }

    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder builder) {
        // Only used under an external servlet container; it points the builder at this class so
        // the same scanning and exclusions apply as when main runs it.
        return builder.sources(GarvoTorApplication.class);
    }

    public static void main(String[] args) {
        SpringApplication.run(GarvoTorApplication.class, args);
    }

}
