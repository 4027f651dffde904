/*
 * Lombok @Data bean holding just the ocrRequestUrl and forgeryRequestUrl strings.
 */
package com.crm.custom.config;

import lombok.Data;

@Data
public class ImageConfig {

    private String ocrRequestUrl;

    private String forgeryRequestUrl;
}
