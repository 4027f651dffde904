/*
 * Sends an image path to remote OCR and forgery-detection services and turns OCR text from five
 * kinds of identity document into OcrResultDto fields. Service URLs come from the
 * "CUSTOMER_IMAGE_CONFIG" row, which is AES-decrypted with a key read from the
 * "IMAGE_CONFIG_PROPERTY_KEY" system config. Before sending, the path is encrypted with
 * HutoolAesUtil under that same key, and the response data is decrypted with it. The config and
 * the key are re-read from their repositories on every call. The parsers are static and
 * pattern-based: each field is the first regex match in the text, and dates are normalized to
 * yyyy-MM-dd.
 */
package com.crm.custom.service.impl;

import cn.hutool.core.util.ReUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.crm.custom.config.ImageConfig;
import com.crm.custom.dao.repository.ImageRecognizeConfigRepository;
import com.crm.custom.service.ImageService;
import com.crm.custom.service.SysConfigService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.custom.ocr.OcrResultDto;
import com.crm.rely.backend.core.dto.custom.trufor.ImageDetectResultDto;
import com.crm.rely.backend.core.pojo.table.ImageRecognizeConfigTable;
import com.crm.rely.backend.core.pojo.table.SysConfigTable;
import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.util.AESUtil;
import com.crm.rely.backend.util.HttpUtil;
import com.crm.rely.backend.util.HutoolAesUtil;
import com.crm.rely.backend.util.NameSplitUtil;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.jsoup.Connection;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ImageServiceImpl implements ImageService {

    private static final Logger log = LoggerFactory.getLogger(ImageServiceImpl.class);

    @Autowired
    private SysConfigService sysConfigService;

    @Autowired
    private ImageRecognizeConfigRepository imageRecognizeConfigRepository;

    @Override
    public String ocrResult(String imagePath) {
        ImageConfig imageConfig = null;
        String imageEncryptPath = null;
        try {
            imageConfig = getImageConfig();
            imageEncryptPath = HutoolAesUtil.encrypt(imagePath, getPropertyKey());
            String result = idCardOcr(imageEncryptPath, imageConfig.getOcrRequestUrl(), getPropertyKey());
            if (!StringUtils.isBlank(result)) {
                return result;
            }
        } catch (ServiceException | UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        return null;
    }

    /**
     * 解析类型转换
     * 1: 大陆身份证
     * 2: 越南ID
     * 3: 外国居留证
     * 4: 香港ID
     * 5: 澳门ID
     */
    @Override
    public OcrResultDto ocrResult(Integer type, String result) {
        if (1 == type){
            OcrResultDto dto = daLuParseOcrToDto(result);
            if (dto != null) {
                dto.setNames(NameSplitUtil.splitFullName(dto.getName()));
            }
            return dto;
        }else if(2 == type){
            return parseVietnamIdCard(result);
        }else if(3 == type){
            return parseForeignResidencePermit(result);
        }else if(4 == type){
            return parseHKIdCard(result);
        }else if(5 == type){
            return parseMacauIdCard(result);
        }
        return null;
    }

    @Override
    public JSONObject enableSwitch() {
        ImageRecognizeConfigTable switchConfig = imageRecognizeConfigRepository.getByCode("CUSTOMER_IMAGE_SWITCH");
        String switchJson = null;
        try {
            switchJson = AESUtil.decrypt(switchConfig.getValue(), getPropertyKey());
        } catch (ServiceException e) {
            throw new RuntimeException(e);
        }
        return JSON.parseObject(switchJson);
    }

    @Override
    public  ImageDetectResultDto imageForgedDetect(String imagePath) throws Exception {
        ImageConfig imageConfig = getImageConfig();
        String imageEncryptPath = HutoolAesUtil.encrypt(imagePath, getPropertyKey());
        return imageForgedDetect(imageEncryptPath, imageConfig.getForgeryRequestUrl(), getPropertyKey());
    }

    /**
     * Throws "system_error" when the config row is absent; otherwise it parses the decrypted JSON
     * straight into ImageConfig.
     */
    public ImageConfig getImageConfig() throws ServiceException {
        ImageRecognizeConfigTable configTable = imageRecognizeConfigRepository.getByCode("CUSTOMER_IMAGE_CONFIG");
        if (configTable == null) {
            throw ServiceException.exception("system_error");
        }

        String aesKey = getPropertyKey();
        String property = AESUtil.decrypt(configTable.getValue(), aesKey);
        return JSON.parseObject(property, ImageConfig.class);
    }

    /**
     * The key is whatever value the system config row stores; a missing row throws "system_error".
     */
    private String getPropertyKey() throws ServiceException {
        SysConfigTable table = sysConfigService.getByCode("IMAGE_CONFIG_PROPERTY_KEY");
        if (table == null) {
            throw ServiceException.exception("system_error");
        }
        return table.getValue();
    }


    /**
     * idCardOcr
     *
     * @param base64Image 加密后的图片路径
     * @param url         OCR 服务地址
     * @param key         密钥
     * @return 获取 OCR 识别结果
     */
    public static String idCardOcr(String base64Image, String url, String key) {
        try {
            // 请求头设置为 JSON
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");

            // 请求体构造
            Map<String, String> data = new HashMap<>();
            data.put("imageBase64", base64Image);

            // 发送请求
            Connection.Response response = HttpUtil.post(url, headers, data);
            String json = response.body();

            // 解析返回结果
            BaseResultDto<String> result = JSON.parseObject(json, new TypeReference<BaseResultDto<String>>() {
            });

            if (result.getCode() == BaseResultDto.SUCCESS_CODE) {
                // 对返回的结果进行解密
                return HutoolAesUtil.decrypt(result.getData(), key);
            } else {
                System.err.println("OCR 识别失败：" + result.getMsg());
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 图像伪造检测
     *
     * @param base64Image 加密后的图片路径
     * @param url 图像伪造检测服务地址
     * @param key 密钥
     * @return 图像伪造检测结果
     */
    public static ImageDetectResultDto imageForgedDetect(String base64Image, String url, String key) {
        try {
            // 请求头设置为 JSON
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");

            // 请求体构造
            Map<String, String> data = new HashMap<>();
            data.put("imageBase64", base64Image);

            // 发送请求
            Connection.Response response = HttpUtil.post(url, headers, data);
            // 解析返回结果
            String json = response.body();
            BaseResultDto<String> result = JSON.parseObject(json, new TypeReference<BaseResultDto<String>>() {
            });

            if (result.getCode() == BaseResultDto.SUCCESS_CODE) {
                String decrypt = HutoolAesUtil.decrypt(result.getData(), key);
                return JSON.parseObject(decrypt, new TypeReference<ImageDetectResultDto>() {
                });
            } else {
                System.err.println("图像伪造检测失败：" + result.getMsg());
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 解析大陆身份证信息
     */
    public static OcrResultDto daLuParseOcrToDto(String ocrText) {
        if (StrUtil.isBlank(ocrText)) {
            return null;
        }
        OcrResultDto dto = new OcrResultDto();

        // 1. 提取姓名：从「姓名」到「性别」中间截取
        String name = ReUtil.getGroup1("姓名(.*?)性别", ocrText);
        dto.setName(StrUtil.trim( name));

        // 2. 提取性别：直接匹配「男」或「女」
        String gender = ReUtil.getGroup1("性别(男|女)", ocrText);
        dto.setGender(StrUtil.trim(gender));

        // 3. 提取民族：从「民族」到「出生」中间截取
        String ethnicity = ReUtil.getGroup1("民族(.*?)出生", ocrText);
        dto.setEthnicity(StrUtil.trim(ethnicity));

        // 4. 提取出生日期：分别匹配年、月、日
        String year = ReUtil.getGroup1("出生(\\d{4})年", ocrText);
        String month = ReUtil.getGroup1("\\d{4}年(\\d{1,2})月", ocrText);
        String day = ReUtil.getGroup1("\\d{1,2}月(\\d{1,2})日", ocrText);
        if (StrUtil.isAllNotBlank(year, month, day)) {
            // 格式化：yyyy-MM-dd
            String birthDate = String.format("%s-%02d-%02d",
                    year,
                    Integer.parseInt(month),
                    Integer.parseInt(day));
            dto.setBirthDate(birthDate);
        }

        // 5. 提取住址：从「住址」到「公民身份号码」中间截取
        String address = ReUtil.getGroup1("住址(.*?)公民身份号码", ocrText);
        dto.setAddress(StrUtil.trim(address));

        // 6. 提取身份证号码：匹配17位数字+数字或X
        String idCard = ReUtil.getGroup1("(\\d{17}[0-9Xx])", ocrText);
        dto.setIdCard(StrUtil.trim(idCard));

        return dto;
    }


    /**
     * 解析越南身份证OCR信息
     * @param frontFullText 前面OCR全文
     * @param backFullText 后面OCR全文
     */
    public static OcrResultDto yueNanParseVietIdCard(String frontFullText, String backFullText) {
        OcrResultDto dto = new OcrResultDto();
        if (StrUtil.isBlank(frontFullText) && StrUtil.isBlank(backFullText)) {
            return dto;
        }
        // 合并前后面文本，保证信息完整
        String allText = StrUtil.emptyToDefault(frontFullText, "") + StrUtil.emptyToDefault(backFullText, "");

        // ========== 提取姓名 ==========
        String name = ReUtil.getGroup1("Full name\\.(.+?)(Gioi tinh|Sex|$)", allText);
        dto.setName(StrUtil.trim(name));

        // ========== 提取性别 ==========
        String genderRaw = ReUtil.getGroup1("(Nam|Nu)", allText);
        dto.setGender(StrUtil.trim(genderRaw));

        // ========== 提取国籍（越南无民族，用国籍填充）==========
        String nationality = ReUtil.getGroup1("Nationality(.+?)(\\d|$)", allText);
        dto.setEthnicity(StrUtil.trim(nationality));

        // ========== 提取出生日期 ==========
        String birthDateStr = ReUtil.getGroup1("(\\d{2}/\\d{2}/\\d{4})", allText);
        // 转换日期格式为 yyyy-MM-dd（越南日期是 DD/MM/YYYY）
        dto.setBirthDate(parseDDMMYYYYToYMD(StrUtil.trim(birthDateStr)));

        // ========== 提取住址 ==========
        String address = ReUtil.getGroup1("Placeofresidence\\.(.+?)(Noidangky|Placeofbirth|$)", backFullText);
        dto.setAddress(StrUtil.trim(address));

        // ========== 提取证件号码 ==========
        String idCard = ReUtil.getGroup1("Personal identification number(\\d{12})", allText);
        dto.setIdCard(StrUtil.trim(idCard));

        return dto;
    }

    /**
     * 辅助方法：将 DD/MM/YYYY 格式转为 yyyy-MM-dd
     */
    private static String parseDDMMYYYYToYMD(String dateStr) {
        if (StrUtil.isBlank(dateStr)) {
            return null;
        }
        String[] arr = dateStr.split("/");
        if (arr.length != 3) {
            return null;
        }
        try {
            int day = Integer.parseInt(arr[0]);
            int month = Integer.parseInt(arr[1]);
            int year = Integer.parseInt(arr[2]);
            return String.format("%04d-%02d-%02d", year, month, day);
        } catch (NumberFormatException e) {
            return null;
        }
    }



    /**
     * 解析越南身份证
     */
    public static OcrResultDto parseVietnamIdCard(String fullText) {
        OcrResultDto dto = new OcrResultDto();
        if (fullText == null || fullText.trim().isEmpty()) {
            return dto;
        }
        // 转大写统一匹配，避免大小写差异
        String upperText = fullText.toUpperCase();

        // ========== 提取证件号码（12位数字）==========
        Pattern idCardPattern = Pattern.compile("(\\d{12})");
        Matcher idMatcher = idCardPattern.matcher(upperText);
        if (idMatcher.find()) {
            dto.setIdCard(idMatcher.group(1));
        }

        // ========== 提取姓名 ==========
        String nameTag1 = "FULL NAME.";
        String nameTag2 = "FULL NAME:";
        int nameStartIndex = upperText.indexOf(nameTag1);
        if (nameStartIndex == -1) {
            nameStartIndex = upperText.indexOf(nameTag2);
        }
        int genderTagIndex = upperText.indexOf("GIOI TINH");
        if (nameStartIndex != -1 && genderTagIndex != -1 && genderTagIndex > nameStartIndex) {
            // Both name tags are 10 characters long, so offsetting by nameTag1's length is correct
            // whichever tag matched. The name is kept only when "GIOI TINH" comes after it.
            String nameSection = upperText.substring(nameStartIndex + nameTag1.length(), genderTagIndex).trim();
            // 过滤掉非字母和空格的干扰字符
            String name = nameSection.replaceAll("[^A-Z\\s]", "").trim();
            dto.setName(name);
        }

        // ========== 提取出生日期（DD/MM/YYYY 转为 yyyy-MM-dd）==========
        Pattern birthPattern = Pattern.compile("(\\d{2}/\\d{2}/\\d{4})");
        Matcher birthMatcher = birthPattern.matcher(upperText);
        if (birthMatcher.find()) {
            String birthStr = birthMatcher.group(1);
            try {
                // SimpleDateFormat is lenient by default, so an out-of-range day or month rolls
                // over instead of failing; for example, "32/01/1990" becomes "1990-02-01". The raw
                // string is kept only on ParseException.
                SimpleDateFormat sourceSdf = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat targetSdf = new SimpleDateFormat("yyyy-MM-dd");
                Date birthDate = sourceSdf.parse(birthStr);
                dto.setBirthDate(targetSdf.format(birthDate));
            } catch (ParseException e) {
                dto.setBirthDate(birthStr);
            }
        }

        // ========== 提取性别 ==========
        if (ReUtil.contains("GIOI TINH\\W*(SEX\\W*)?NAM\\b", upperText)) {
            dto.setGender("Nam");
        }

        // ========== 提取民族（越南用 Quoc tich 国籍）==========
        if (upperText.contains("VIET NAM")) {
            dto.setEthnicity("Viet Nam");
        }

        // ========== 住址置空 ==========
        dto.setAddress(null);

        return dto;
    }


    /**
     * 解析外国居留证
     */
    public static OcrResultDto parseForeignResidencePermit(String fullText) {
        OcrResultDto dto = new OcrResultDto();
        if (StrUtil.isBlank(fullText)) {
            return dto;
        }

        // ========== 提取姓名 ==========
        // 匹配格式 XXX,NAME
        String nameRaw = ReUtil.getGroup1("([A-Z]+,[A-Z]+)", fullText);
        if (StrUtil.isNotBlank(nameRaw)) {
            String[] nameArr = nameRaw.split(",");
            if (nameArr.length == 2) {
                // 姓在前，名在后，去除开头的 CHINA 国籍标识
                String lastName = nameArr[0].replaceAll("^CHINA", "").trim();
                String firstName = nameArr[1].trim();
                dto.setName(lastName + firstName);
            }
        }

        // ========== 提取性别 ==========
        String genderFlag = ReUtil.getGroup1("\\d{6}([FM])\\d+", fullText);
        if ("F".equalsIgnoreCase(genderFlag)) {
            dto.setGender("女");
        } else if ("M".equalsIgnoreCase(genderFlag)) {
            dto.setGender("男");
        }

        // ========== 国籍/民族（外国居留证无民族字段）==========
        dto.setEthnicity(null);

        // ========== 住址（外国居留证无住址信息）==========
        dto.setAddress(null);

        // ========== 出生日期（转换为 yyyy-MM-dd）==========
        String birthDateStr = ReUtil.getGroup1("(\\d{4}\\.\\d{2}\\.\\d{2})", fullText);
        dto.setBirthDate(formatDotDateToYmd(birthDateStr));

        // ========== 证件号码（提取护照号）==========
        String passportNo = ReUtil.getGroup1("护照号码.*?(E\\d{9})", fullText);
        if (StrUtil.isBlank(passportNo)) {
            passportNo = ReUtil.getGroup1("(E\\d{9})", fullText);
        }
        dto.setIdCard(StrUtil.trim(passportNo));

        return dto;
    }

    /**
     * 将 yyyy.MM.dd 格式转换为 yyyy-MM-dd
     */
    private static String formatDotDateToYmd(String dateStr) {
        if (StrUtil.isBlank(dateStr)) {
            return null;
        }
        try {
            return dateStr.replace(".", "-");
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 解析香港身份证OCR字段
     * @param fullText OCR识别全文
     * @return OcrResultDto
     */
    public static OcrResultDto parseHKIdCard(String fullText) {
        OcrResultDto dto = new OcrResultDto();
        if (StrUtil.isBlank(fullText)) {
            return dto;
        }

        // ========== 提取中文姓名（紧跟在「香港永久性居民身份證」之后，中间可含任意非中文字符）==========
        String name = ReUtil.getGroup1("香港永久性居民身份證[^\\u4e00-\\u9fa5]*([\\u4e00-\\u9fa5]+)", fullText);
        dto.setName(StrUtil.trim( name));

        // ========== 提取性别（M或F，位置随姓名长度变化）==========
        // 先尝试从「女」或「男」右侧匹配，若无再从 DateofBirth 之后提取单个M/F
        String genderFlag = ReUtil.getGroup1("[女男]\\s*([FM])", fullText);
        if (StrUtil.isBlank(genderFlag)) {
            genderFlag = ReUtil.getGroup1("DateofBirth.*?([FM])", fullText);
        }
        if ("F".equalsIgnoreCase(genderFlag)) {
            dto.setGender("女");
        } else if ("M".equalsIgnoreCase(genderFlag)) {
            dto.setGender("男");
        }

        // ========== 无民族字段 ==========
        dto.setEthnicity(null);

        // ========== 住址 ==========
        dto.setAddress(null);

        // ========== 出生日期（dd-MM-yyyy 转为 yyyy-MM-dd）==========
        String birthStr = ReUtil.getGroup1("(\\d{2}-\\d{2}-\\d{4})", fullText);
        dto.setBirthDate(formatBirthDate(birthStr));

        // ========== 证件号码 ==========
        String idCard = ReUtil.getGroup1("(C\\d+\\(E\\))", fullText);
        dto.setIdCard(StrUtil.trim(idCard));

        return dto;
    }

    /**
     * 将日期字符串统一格式化为 yyyy-MM-dd
     */
    private static String formatBirthDate(String dateStr) {
        if (StrUtil.isBlank(dateStr)) {
            return null;
        }
        // 格式 dd-MM-yyyy → 转为 yyyy-MM-dd
        if (dateStr.contains("-")) {
            String[] arr = dateStr.split("-");
            if (arr.length != 3) {
                return null;
            }
            try {
                String day = arr[0];
                String month = arr[1];
                String year = arr[2];
                return String.format("%s-%02d-%02d",
                        year, Integer.parseInt(month), Integer.parseInt(day));
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }


    /**
     * 解析澳门身份证OCR字段
     * @param fullText OCR识别全文
     * @return OcrResultDto
     */
    public static OcrResultDto parseMacauIdCard(String fullText) {
        OcrResultDto dto = new OcrResultDto();
        if (StrUtil.isBlank(fullText)) {
            return dto;
        }

        // ========== 提取中文姓名（在「出生日期」前）==========
        String name = ReUtil.getGroup1("Nome.*?(\\p{IsHan}+).*?出生日期", fullText);
        dto.setName(StrUtil.trim(name));

        // ========== 提取性别 ==========
        // 先匹配中文「男」或「女」
        String genderCn = ReUtil.getGroup1("(男|女)", fullText);
        if (StrUtil.isNotBlank(genderCn)) {
            dto.setGender(genderCn);
        } else {
            // 若无中文，则从英文 M/F 匹配
            String genderFlag = ReUtil.getGroup1("([FM])", fullText);
            if ("F".equalsIgnoreCase(genderFlag)) {
                dto.setGender("女");
            } else if ("M".equalsIgnoreCase(genderFlag)) {
                dto.setGender("男");
            }
        }

        // ========== 国籍/民族（澳门身份证无民族字段）==========
        dto.setEthnicity(null);

        // ========== 住址（暂无地址信息）==========
        dto.setAddress(null);

        // ========== 出生日期（转换为 yyyy-MM-dd）==========
        String birthStr = ReUtil.getGroup1("(\\d{2}-\\d{2}-\\d{4})", fullText);
        dto.setBirthDate(formatDDMMToYMD(birthStr));

        // ========== 证件号码（括号内数字）==========
        String idCard = ReUtil.getGroup1("(\\d{7}（\\d[）)])", fullText);
        if (StrUtil.isNotBlank(idCard)) {
            // 将中文括号替换为英文半角括号，便于统一
            idCard = idCard.replace("（", "(").replace("）", ")");
        }
        dto.setIdCard(StrUtil.trim(idCard));

        return dto;
    }

    /**
     * 将 dd-MM-yyyy 格式转换为 yyyy-MM-dd
     */
    private static String formatDDMMToYMD(String dateStr) {
        if (StrUtil.isBlank(dateStr) || !dateStr.contains("-")) {
            return null;
        }
        try {
            String[] arr = dateStr.split("-");
            return String.format("%s-%02d-%02d",
                    arr[2], Integer.parseInt(arr[1]), Integer.parseInt(arr[0]));
        } catch (Exception e) {
            return null;
        }
    }

}
