/*
 * Logs in to a remote HTTP JSON API and sends authenticated POST requests to its settlement
 * endpoints. login posts the credentials as JSON and parses the reply into a login-data object
 * that holds an access token and a map of operation tokens, which the caller must keep and pass to
 * later calls. invoiceSummary goes through request. request checks the login data, adds the two
 * token headers, prefixes the settlement base path and calls doPostJson. doPostJson opens a new
 * HTTP client for each call, posts the body as JSON and returns the response text.
 */
package com.calnelor.core.remote.impl;

import com.alibaba.fastjson.JSON;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.remote.AthenaService;
import com.calnelor.core.remote.domain.athena.AthenaBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class AthenaServiceImpl implements AthenaService {

    private static final Logger log = LoggerFactory.getLogger(AthenaServiceImpl.class);

    /**
     * ATHENA_HOST already ends in "/", so the paths appended to it start without one.
     */
    private static final String ATHENA_HOST = "https://athena.example/";

    private static final String ATHENA_LOGIN_URL = ATHENA_HOST + "api-mgnt/security/login";

    /**
     * Base for every request() call; the paths passed in start with "/", so "api-sel" +
     * "/invoice/seller/summary" becomes the host followed by "api-sel/invoice/seller/summary".
     */
    private static String SETTLEMENT_WEBSITE = ATHENA_HOST + "api-sel";

    /**
     * Query string is fixed: catalog 1, page 0, 10 rows.
     */
    private static String SETTLEMENT_INVOICE_LIST = "/invoice/seller/list?catalog=1&page=0&row=10"; //发票信息列表

    private static String SETTLEMENT_INVOICE_SUMMARY = "/invoice/seller/summary"; //发票汇总信息

    //登录
    @Override
    public AthenaBean.AthenaLoginData login(String username,String password, String identifyingCode) {
        // Login sends no extra headers: passing null makes doPostJson use an empty map.
        Map<String,String> loginParam = new HashMap();

        loginParam.put("username", username);
        loginParam.put("password", password);
        loginParam.put("identifyingCode", identifyingCode);

        String loginData = doPostJson(ATHENA_LOGIN_URL, JSON.toJSONString(loginParam), null);
        log.info("用户={}:login done", username);

        // The reply is parsed as is; the username is not taken from the reply but copied onto the
        // result from the argument.
        AthenaBean.AthenaLoginData athenaBean = JSON.parseObject(loginData, AthenaBean.AthenaLoginData.class);
        athenaBean.setUsername(username);
        return athenaBean;

    }

    @Override
    public JsonResult invoiceList(Map<String, Object> paramMap, AthenaBean.AthenaLoginData athenaLoginData) {

        return null;
    }

    @Override
    public List<AthenaBean.InvoiceSummary> invoiceSummary(Map<String, Object> paramMap, AthenaBean.AthenaLoginData athenaLoginData) {

        // "x0201000" is the key looked up in the login data's operations map; paramMap is sent as
        // an already-serialized JSON string, which doPostJson then sends unchanged through
        // object+"".
        String result = this.request(SETTLEMENT_INVOICE_SUMMARY, JSON.toJSONString(paramMap), athenaLoginData, "x0201000");// 结算发票汇总

        List<AthenaBean.InvoiceSummary> invoiceSummaryList = JSON.parseArray(result, AthenaBean.InvoiceSummary.class);

        return invoiceSummaryList;
    }

    public String request(String url,Object object,AthenaBean.AthenaLoginData athenaLoginData, String operationToken){
        return request(url, object, null, athenaLoginData, operationToken, "POST");
    }

    public String request(String url,Object object,AthenaBean.AthenaLoginData athenaLoginData, String operationToken, String method){
        return request(url, object, null, athenaLoginData, operationToken, method);
    }

    /**
     * Returns null without any network call when the url or operation token is blank, when the
     * login data, its token or its operations map is missing, or when the operations map has no
     * non-blank entry for the operation token.
     */
    public String request(String url, Object object, Map<String, Object> headerMap,AthenaBean.AthenaLoginData athenaLoginData, String operationToken, String method){

        if(StringUtils.isBlank(url) || StringUtils.isBlank(operationToken)){
            log.debug("必填参数为空.url:{} , operationToken:{}", url, operationToken);
            return null;
        }

        if(athenaLoginData == null || StringUtils.isBlank(athenaLoginData.getToken()) || athenaLoginData.getOperations() == null) {
            log.info("Not logged in.", athenaLoginData);
            return null;
        }

        // Only a null or empty map is replaced; a non-empty map from the caller gets the two token
        // headers written into it, so the caller's map is changed.
        if(headerMap == null || headerMap.size()<1) {
            headerMap = new HashMap();
        }

        // A missing operation entry reads as blank, and no request is made.
        String operationTokenData = Objects.toString(athenaLoginData.getOperations().get(operationToken), "");
        if(StringUtils.isBlank(operationTokenData)) {
            return null;
        }

        headerMap.put("X-Access-Token", athenaLoginData.getToken());
        // The value joins the key and its looked-up value, e.g. "x0201000:abc" when operations
        // maps x0201000 to "abc".
        headerMap.put("X-Operation-Token", operationToken + ":" + operationTokenData);
        url = SETTLEMENT_WEBSITE + url;

        String result = "";
        // GET is not handled separately; every request is sent as POST
        if("GET".equals(method)) {
        }
        result = doPostJson(url, object, headerMap);

        return result;
    }

    /**
     * A new client and context are created for each call and closed in finally, so no connection
     * or cookie state carries over between calls. Accept and Content-Type are set first, so a
     * caller header with the same name replaces them, because setHeader overwrites. The body is
     * object+"", so a String is sent as is and a null object sends the text "null". The response
     * status is not checked: the body text is returned for any status.
     */
    public String doPostJson(String url, Object object, Map<String, Object> headerMap) {
        if(headerMap == null){
            headerMap = new HashMap();
        }
        CloseableHttpClient httpClient = HttpClients.createDefault();
        CloseableHttpResponse response = null;
        HttpClientContext httpContext = HttpClientContext.create();
        String resultString = "";
        try {
            HttpPost httpPost = new HttpPost(url);

            httpPost.setHeader("Accept", "application/json, text/plain, */*");
            httpPost.setHeader("Content-Type", "application/json; charset=UTF-8");

            Iterator<Map.Entry<String, Object>> it = headerMap.entrySet().iterator();
            while(it.hasNext()){
                Map.Entry<String, Object> item = it.next();
                httpPost.setHeader(item.getKey(), item.getValue()+"");
            }

            StringEntity entity = new StringEntity(object+"", ContentType.APPLICATION_JSON);
            httpPost.setEntity(entity);

            response = httpClient.execute(httpPost, httpContext);
            // UTF-8 is only the fallback used when the response declares no charset.
            resultString = EntityUtils.toString(response.getEntity(), "utf-8");

            httpContext.getCookieStore();//响应的cookie

        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // The response is closed before the client; a failure while closing is also rethrown
            // unchecked.
            try {
                if(response!=null)
                    response.close();
                if(httpClient!=null)
                    httpClient.close();
            }catch (IOException e){
                throw new RuntimeException(e);
            }
        }

        return resultString;
    }
}
