/*
 * Caches login results from AthenaService under a key of two "#"-separated parts that are passed
 * to its login call, so repeated lookups within 90 minutes reuse one login. getAthenaUserCache
 * checks the key format, and the loader performs the login on a miss.
 */
package com.calnelor.core.common.utils;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.calnelor.apollo.utils.JacksonUtil;
import com.calnelor.core.remote.AthenaService;
import com.calnelor.core.remote.domain.athena.AthenaBean;

import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description: 管理Athena登录Token缓存
 */
@Component
public class AthenaCacheUtils {

    private static final Logger log = LoggerFactory.getLogger(AthenaCacheUtils.class);

    /**
     * Entry lifetime in seconds: 5400 s is 90 minutes after the login result was stored.
     */
    private static final int ATHENA_USER_CACHE_DURATION = 5400;

    private LoadingCache<String, AthenaBean.AthenaLoginData> athenaUserCache;

    @Autowired
    private AthenaService athenaService;

    @PostConstruct
    public void init() {
        CacheLoader<String, AthenaBean.AthenaLoginData> athenaUserLoader = new CacheLoader<String, AthenaBean.AthenaLoginData>() {
            @Override
            public AthenaBean.AthenaLoginData load(String key) {
                String[] keys = key.split("#");
                // The first two parts become the login arguments; any further parts are ignored,
                // and the third argument is always empty.
                AthenaBean.AthenaLoginData athenaLoginData = athenaService.login(keys[0],keys[1],"");
                if(athenaLoginData==null || athenaLoginData.getCode()!=1){
                    log.info("登录Athena失败:{}",JacksonUtil.getInstance().toJson(athenaLoginData));
                    // A Guava loader that returns null makes get throw, so a failed login (code
                    // other than 1) is not cached and the next lookup tries again; the catch below
                    // turns it into null.
                    return null;
                }
                return athenaLoginData;
            }
        };
        athenaUserCache = CacheBuilder.newBuilder()
                .maximumSize(3)
                .expireAfterWrite(ATHENA_USER_CACHE_DURATION, TimeUnit.SECONDS)
                .build(athenaUserLoader);
    }

    public AthenaBean.AthenaLoginData getAthenaUserCache(String keys){
        try{
            if(StringUtils.isBlank(keys)){
                log.warn("获取Cache失败,keys为空");
                return null;
            }
            String[] keyArr = keys.split("#");
            // split drops trailing empty parts, so "a#" becomes one part and is rejected here,
            // while "a#b" passes with two parts.
            if(keyArr==null || keyArr.length<2){
                log.warn("获取Cache失败,keys格式有误");
                return null;
            }
            return athenaUserCache.get(keys);
        }catch (Exception e){
            log.error("error={}", e.getMessage());
            return null;
        }
    }
}
