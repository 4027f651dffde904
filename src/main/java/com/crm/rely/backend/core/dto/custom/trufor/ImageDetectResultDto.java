package com.crm.rely.backend.core.dto.custom.trufor;

import lombok.Data;

/**
 * What the forgery detection says of an image.
 */
@Data
public class ImageDetectResultDto {

    /**
     * The probability that the image was forged, 0 to 1.
     */
    private Double score;

    private Boolean forged;
}
