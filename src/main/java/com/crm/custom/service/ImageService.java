package com.crm.custom.service;

import com.alibaba.fastjson.JSONObject;
import com.crm.rely.backend.core.dto.custom.ocr.OcrResultDto;
import com.crm.rely.backend.core.dto.custom.trufor.ImageDetectResultDto;

public interface ImageService {
    /**
     * This single-String overload returns a raw String. The other ocrResult also takes a position
     * and returns OcrResultDto.
     */
    String ocrResult(String content);

    /**
     * TruFor 检测图片真伪
     * @param url 图片地址
     * @return 检测结果
     */
    ImageDetectResultDto imageForgedDetect(String url) throws Exception;

    /**
     * OCR 检测图片文字
     * @param type   证件类型
     * @param result OCR识别全文
     * @return OCR结果
     */
    OcrResultDto ocrResult(Integer type, String result);

    /**
     * 查询OCR/TruFor使能状态
     * @return 使能状态
     */
    JSONObject enableSwitch();
}
