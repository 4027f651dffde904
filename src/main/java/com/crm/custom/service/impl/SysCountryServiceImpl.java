/*
 * Serves country data: it lists valid countries under a parent id, fetches a country by code, and
 * maps an IP address to a country code. The IP lookup uses a MaxMind GeoLite2 database read from
 * the classpath into a reader that is shared by all instances. Hong Kong, Taiwan and Macau are
 * returned as internal codes instead of their ISO codes.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.repository.SysCountryRepository;
import com.crm.custom.service.SysCountryService;
import com.crm.rely.backend.core.dto.country.SysCountryDto;
import com.crm.rely.backend.core.entity.country.SysCountryEntity;
import com.crm.rely.backend.core.pojo.table.SysCountryTable;
import com.crm.rely.backend.exception.ServiceException;
import com.google.common.base.Strings;
import com.maxmind.geoip2.DatabaseReader;
import com.maxmind.geoip2.model.CountryResponse;
import com.maxmind.geoip2.record.Country;

import java.io.InputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysCountryServiceImpl implements SysCountryService {

    /**
     * This is null until the first successful getReader call, and it stays null if loading fails.
     */
    private static DatabaseReader databaseReader;

    @Autowired
    private SysCountryRepository sysCountryRepository;

    @Override
    public List<SysCountryDto> getByPid(SysCountryEntity entity) throws ServiceException {
        // Only rows with valid set to 1 are returned, sorted by English name; when there are none,
        // an empty list comes back.
        List<SysCountryTable> sysCountryTables = sysCountryRepository.getAllByPidAndValidForStartedOrderByEnName(entity.getPid(), 1);
        List<SysCountryDto> sysCountryDtos = new ArrayList<>();
        for (SysCountryTable sysCountryTable : sysCountryTables) {
            SysCountryDto sysCountryDto = new SysCountryDto();
            BeanUtils.copyProperties(sysCountryTable, sysCountryDto);
            sysCountryDtos.add(sysCountryDto);
        }
        return sysCountryDtos;
    }

    @Override
    public SysCountryTable getByCode(String code) throws ServiceException {
        // Null and empty codes are rejected before any query is made.
        if (Strings.isNullOrEmpty(code)) {
            throw new ServiceException("country_not_null");
        }
        SysCountryTable sysCountryTable = sysCountryRepository.getByCode(code);
        if (sysCountryTable == null) {
            throw new ServiceException("country_not_exist_error");
        }
        return sysCountryTable;
    }

    /**
     * Lazily loads the GeoLite2 country database from the classpath.
     */
    private static DatabaseReader getReader() {
        try {
            if (databaseReader == null) {
                InputStream inputStream = SysCountryServiceImpl.class.getClassLoader().
                        getResourceAsStream("country/GeoLite2-Country.mmdb");
                databaseReader = new DatabaseReader.Builder(inputStream).build();
                // build() reads the stream, so it can be closed once the reader exists.
                inputStream.close();
                return databaseReader;
            }
            return databaseReader;
        } catch (Exception e) {
            e.printStackTrace();
            return databaseReader;
        }
    }

    /**
     * Resolves the country ISO code of an IP address, mapping HK, TW/TWN and MO to the internal codes.
     */
    @Override
    public String getCodeByIp(String ip) throws Exception{
        Country country = null;
        try {
            // getByName also accepts host names, which may cause a DNS lookup.
            InetAddress inetAddress = InetAddress.getByName(ip);
            CountryResponse countryResponse = getReader().country(inetAddress);
            country = countryResponse.getCountry();
        } catch (Exception e) {
            country = null;
        }
        if (country != null) {
            // Example: an address that resolves to HK returns CNX; TW or TWN returns CNT; MO
            // returns CNA; any other country returns its ISO code as is.
            if ("HK".equalsIgnoreCase(country.getIsoCode())) {
                return "CNX";
            }
            if ("TWN".equalsIgnoreCase(country.getIsoCode())) {
                return "CNT";
            }
            if ("TW".equalsIgnoreCase(country.getIsoCode())) {
                return "CNT";
            }
            if ("MO".equalsIgnoreCase(country.getIsoCode())) {
                return "CNA";
            }
        }
        return country != null ? country.getIsoCode() : null;
    }
}
