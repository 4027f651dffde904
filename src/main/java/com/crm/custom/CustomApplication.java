/*
 * Starts the custom service as a Spring Boot application that scans every com.crm package, so the
 * login configuration and controller advice under com.crm.login and com.crm.rely load along with
 * it.
 */
package com.crm.custom;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.cloud.netflix.feign.EnableFeignClients;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

/**
 * JPA entities come from the shared table package, while repositories and Feign clients are looked
 * for only under com.crm.custom and MyBatis mappers only in its dao.mapper package.
 */
@SpringBootApplication(scanBasePackages = "com.crm")
@EnableFeignClients(basePackages = "com.crm.custom")
@EntityScan("com.crm.rely.backend.core.pojo.table")
@EnableJpaRepositories("com.crm.custom")
@MapperScan("com.crm.custom.dao.mapper")
public class CustomApplication {

    public static void main(String[] args) {
        SpringApplication.run(CustomApplication.class, args);
    }
}
