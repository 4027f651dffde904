/*
 * Stores, replaces and reviews uploaded files for each customer, keeping one database row per file
 * with a review status plus a current path and a pending re-upload path. save picks an existing
 * row by id or reuses the customer's row of the same type, except for type 10, which gets a new
 * row per upload. It writes the file through the inherited saveFile, then creates the row or
 * updates its path fields. approve moves a passed re-upload from againPath into path and records
 * passed rows through the history service. delete and getAllFiles work on rows filtered by
 * customer.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.repository.CustomFileRepository;
import com.crm.custom.service.CustomFileHistoryService;
import com.crm.custom.service.CustomFileService;
import com.crm.custom.service.CustomInfoService;
import com.crm.custom.service.impl.base.BaseUploadServiceImpl;
import com.crm.rely.backend.core.constant.Constants;
import com.crm.rely.backend.core.dto.custom.file.CustomFileDto;
import com.crm.rely.backend.core.entity.custom.file.CustomFileAddAndUpdateEntity;
import com.crm.rely.backend.core.entity.custom.file.CustomFileAllEntity;
import com.crm.rely.backend.core.entity.custom.file.CustomFileApproveEntity;
import com.crm.rely.backend.core.entity.custom.file.CustomFileDeleteEntity;
import com.crm.rely.backend.core.entity.custom.file.history.CustomFileHistoryAddEntity;
import com.crm.rely.backend.core.pojo.table.CustomFileTable;
import com.crm.rely.backend.exception.ServiceException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

@Service
public class CustomFileServiceImpl extends BaseUploadServiceImpl implements CustomFileService {

    @Autowired
    private CustomFileRepository customFileRepository;
    @Autowired
    private CustomInfoService customInfoService;
    @Autowired
    private CustomFileHistoryService customFileHistoryService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public CustomFileDto save(CustomFileAddAndUpdateEntity entity, MultipartFile file) throws Exception {
        // Stays null when a new row must be created; set when an id is given or a same-type row
        // can be reused.
        CustomFileTable customFileTable = null;
        if (entity.getId() != null) {
            customFileTable = customFileRepository.findFirstById(entity.getId());
            if (customFileTable == null) {
                // An unknown id stops the request before any file is written.
                throw new ServiceException("select_row");
            }
        } else {
            //除会员信息外，同类型文件复用已有记录
            if (!entity.getType().equals(10)) {
                // Type 10 rows are never reused, so without an id every type 10 upload adds a new
                // row.
                customFileTable = customFileRepository.findFirstByCustomIdAndType(entity.getCustomId(), entity.getType());
            }

        }
        if (customFileTable != null) {
            // A row found by id must have the requested type; a row reused by type always matches.
            if (!entity.getType().equals(customFileTable.getType())) {
                throw new ServiceException("system_error");
            }
            // A null upload user type counts the same as 1, and such an uploader cannot overwrite
            // a row that has already passed; any other value may.
            if ((entity.getUploadUserType() == null || entity.getUploadUserType().equals(1)) && customFileTable.getStatus().equals(Constants.PASSED_STATUS)) {
                throw new ServiceException("not_permit");
            }
            // The add time is reset on every re-upload, and getAllFiles reports this value as the
            // upload time.
            customFileTable.setAddTime(entity.getTime());
            customFileTable.setModifyIp(entity.getIp());
            customFileTable.setModifyTime(entity.getTime());
            customFileTable.setModifyUser(entity.getUser());
        }
        // For customId 42 the folder is "/file//42/info", and a null customId gives "/info". The
        // file is written only after the checks above have passed.
        String middlePath = (entity.getCustomId() == null ? "" : "/file//" + entity.getCustomId()) + "/info";
        String path = saveFile(middlePath, file);
        if (customFileTable == null) {
            customFileTable = new CustomFileTable();
            customFileTable.setAddIp(entity.getIp());
            customFileTable.setAddTime(entity.getTime());
            customFileTable.setAddUser(entity.getUser());
            customFileTable.setType(entity.getType());
            customFileTable.setCustomId(entity.getCustomId());
            // Uploader type null or 1 starts the row in apply status to await review; any other
            // value marks it passed at once.
            if (entity.getUploadUserType() != null && !entity.getUploadUserType().equals(1)) {
                customFileTable.setStatus(Constants.PASSED_STATUS);
            } else {
                customFileTable.setStatus(Constants.APPLY_STATUS);
            }
            customFileTable.setPath(path);
        } else {
            //如果状态是上传在审核文件（再次上传）
            if (customFileTable.getStatus().equals(Constants.UPLOAD_STATUS)) {
                // While a row is in upload status the new file goes to againPath, and path keeps
                // the earlier file until approve passes the re-upload.
                customFileTable.setAgainPath(path);
            } else {
                customFileTable.setPath(path);
            }
        }
        customFileRepository.save(customFileTable);
        CustomFileDto customFileDto = new CustomFileDto();
        BeanUtils.copyProperties(customFileTable, customFileDto);
        return customFileDto;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delete(CustomFileDeleteEntity entity) throws ServiceException {
        // Filtering by customId as well as ids means ids owned by another customer match nothing
        // and are left alone.
        List<CustomFileTable> customFileTables = customFileRepository.findAllByIdInAndCustomId(entity.getIds(), entity.getCustomId());
        if (customFileTables == null || customFileTables.size() <= 0) {
            // No matching rows is a silent no-op.
            return;
        }
        // All or nothing: one row that is passed or not type 10 throws before anything is deleted.
        for (CustomFileTable customFileTable : customFileTables) {
            //只有未通过的会员信息允许删除
            if (customFileTable.getType().equals(10) && !Constants.PASSED_STATUS.equals(customFileTable.getStatus())) {
                continue;
            }
            throw ServiceException.exception("not_permit");
        }
        customFileRepository.delete(customFileTables);
    }

    @Override
    public List<CustomFileDto> getAllFiles(CustomFileAllEntity entity) throws ServiceException {
        List<CustomFileTable> customFileTables = customFileRepository.getAllByCustomIdOrderByType(entity.getCustomId());
        if (customFileTables == null || customFileTables.size() <= 0) {
            // Returns null, not an empty list, when the customer has no files.
            return null;
        }
        List<CustomFileDto> customFileDtos = new ArrayList<>(customFileTables.size());
        for (CustomFileTable customFileTable : customFileTables) {
            CustomFileDto customFileDto = new CustomFileDto();
            BeanUtils.copyProperties(customFileTable, customFileDto);
            customFileDto.setUploadTime(customFileTable.getAddTime());
            customFileDtos.add(customFileDto);
        }
        return customFileDtos;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void approve(CustomFileApproveEntity entity) throws ServiceException {
        CustomFileTable customFileTable = customFileRepository.findFirstByCustomIdAndId(entity.getCustomId(), entity.getId());
        if (customFileTable == null) {
            // The row must belong to the given customer as well as match the id.
            throw ServiceException.exception("info_not_found");
        }
        //上传在审状态之外的需要判断原状态
        if (!Constants.UPLOAD_STATUS.equals(entity.getStatus())) {
            //原文件已通过的不允许再审核
            if (customFileTable.getStatus() != null && Constants.PASSED_STATUS.equals(customFileTable.getStatus())) {
                // Unless the requested status is upload status, a row that has already passed
                // cannot be reviewed again.
                throw ServiceException.exception("not_permit");
            }
        }
        //再次上传的文件审核通过后替换原文件
        if (customFileTable.getStatus().equals(Constants.UPLOAD_STATUS) && Constants.PASSED_STATUS.equals(entity.getStatus())
                && customFileTable.getAgainPath() != null) {
            // The swap happens only when the stored status is upload, the requested status is
            // passed and a re-upload path exists.
            customFileTable.setPath(customFileTable.getAgainPath());
            customFileTable.setAgainPath(null);
        }
        // The swap check above reads the stored status, so it must run before this copy overwrites
        // the status with the requested one.
        BeanUtils.copyProperties(entity, customFileTable);
        if (Constants.PASSED_STATUS.equals(entity.getStatus())) {
            CustomFileHistoryAddEntity customFileHistoryAddEntity = new CustomFileHistoryAddEntity();
            // The history entry is built after the copy and the swap, so it holds the new status
            // and the promoted path.
            BeanUtils.copyProperties(customFileTable, customFileHistoryAddEntity);
            customFileHistoryService.add(customFileHistoryAddEntity);
        }
        customFileRepository.save(customFileTable);
    }
}
