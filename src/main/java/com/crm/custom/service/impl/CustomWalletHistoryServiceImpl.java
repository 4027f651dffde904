/*
 * Stores and reads customer wallet history. Writes copy each add entity onto a
 * CustomWalletHistoryTable, stamp a fresh serial, and convert the source to its code before saving
 * through the repository. Reads use the mapper for counts and pages, or the repository for a
 * single row. BeanUtils copies each row into a CustomWalletHistoryDto.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.mapper.CustomWalletHistoryMapper;
import com.crm.custom.dao.repository.CustomWalletHistoryRepository;
import com.crm.custom.service.CustomWalletHistoryService;
import com.crm.rely.backend.core.dto.base.PageDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.wallet.CustomWalletHistoryDto;
import com.crm.rely.backend.core.entity.custom.wallet.history.CustomWalletHistoryAddEntity;
import com.crm.rely.backend.core.entity.custom.wallet.history.CustomWalletHistorySearchEntity;
import com.crm.rely.backend.core.pojo.table.CustomWalletHistoryTable;
import com.crm.rely.backend.core.pojo.view.CustomWalletHistoryView;
import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.util.GetRandom;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CustomWalletHistoryServiceImpl implements CustomWalletHistoryService {

    @Autowired
    private CustomWalletHistoryRepository repository;

    @Autowired
    private CustomWalletHistoryMapper mapper;

    /**
     * Runs in a transaction that rolls back on any Exception, not only on runtime exceptions.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void add(CustomWalletHistoryAddEntity entity) throws ServiceException {
        CustomWalletHistoryTable table = new CustomWalletHistoryTable();
        // copyProperties copies only same-named properties with assignable types, which is why the
        // source is set separately as its code.
        BeanUtils.copyProperties(entity, table);
        // The serial is set after copying, so the generated value wins over any same-named value
        // copied from the entity.
        table.setSerial(getSerial());
        // With a null source, the table's source keeps whatever value it had after copying.
        if (entity.getSource() != null) {
            table.setSource(entity.getSource().getCode());
        }

        repository.save(table);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void adds(List<CustomWalletHistoryAddEntity> entities) throws ServiceException {
        // Every row is built before the single repository.save call, so the whole list is saved in
        // one transaction and a failure rolls all of it back.
        List<CustomWalletHistoryTable> tables = new ArrayList<>(entities.size());
        for (CustomWalletHistoryAddEntity entity : entities) {
            CustomWalletHistoryTable table = new CustomWalletHistoryTable();
            BeanUtils.copyProperties(entity, table);
            table.setSerial(getSerial());
            if (entity.getSource() != null) {
                table.setSource(entity.getSource().getCode());
            }
            tables.add(table);
        }
        repository.save(tables);
    }

    @Override
    public ResultWithPagerDto<CustomWalletHistoryDto> pageList(CustomWalletHistorySearchEntity entity) throws ServiceException {
        Integer count = mapper.countList(entity);
        PageDto pageDto = PageDto.format(entity, count);
        // A zero or null count returns pager data with no list and never calls getList, which
        // avoids getList's empty-result exception.
        if (count == null || count <= 0) {
            return ResultWithPagerDto.success(pageDto);
        }
        List<CustomWalletHistoryDto> dtos = getList(entity);
        return ResultWithPagerDto.success(pageDto, dtos);
    }

    @Override
    public List<CustomWalletHistoryDto> getList(CustomWalletHistorySearchEntity entity) throws ServiceException {
        List<CustomWalletHistoryView> views = mapper.pageList(entity);
        // An empty page is treated as an error, not as an empty list. So pageList raises
        // system_error whenever the count is positive but the page query returns no rows.
        if (views == null || views.size() <= 0) {
            throw new ServiceException("system_error");
        }

        List<CustomWalletHistoryDto> dtos = new ArrayList<>(views.size());
        for (CustomWalletHistoryView view : views) {
            CustomWalletHistoryDto dto = new CustomWalletHistoryDto();
            BeanUtils.copyProperties(view, dto);
            dtos.add(dto);
        }

        return dtos;
    }

    @Override
    public CustomWalletHistoryDto searchSingle(Long id) throws ServiceException {
        // A missing id raises info_not_found instead of returning null.
        CustomWalletHistoryTable table = repository.getFirstById(id);
        if (table == null) {
            throw ServiceException.exception("info_not_found");
        }
        return transform(table);
    }

    private CustomWalletHistoryDto transform(CustomWalletHistoryTable table) {
        CustomWalletHistoryDto dto = new CustomWalletHistoryDto();
        BeanUtils.copyProperties(table, dto);
        return dto;
    }

    /**
     * Serial numbers come from GetRandom.getOrderNo with the CWH prefix, and each added row gets
     * its own call.
     */
    private String getSerial() {
        return GetRandom.getOrderNo("CWH");
    }

}
