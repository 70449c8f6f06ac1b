/*
 * Sends HTTP requests through two client stacks and returns each reply wrapped in a JsonResult.
 * The first stack is one OkHttp client, built once after injection and shared by sendMsg, post,
 * get and sendGetMsg. The second is a set of static Apache HttpClient helpers (doPostJson,
 * doPostForm, doPost, doGet), each of which opens and closes its own client per call; sendGet goes
 * through doGet. Gateway methods take a JanusRequest, fill in a serial number, build headers from
 * JanusConfig and always call the configured base host. Future-returning methods run the call on
 * the calling thread, turn any exception into an error result, and return an already completed
 * AsyncResult, while the static helpers wrap failures in RuntimeException and rethrow them.
 */
package com.calnelor.core.common.utils;

import com.alibaba.fastjson.JSONObject;
import com.calnelor.apollo.utils.JacksonUtil;
import com.calnelor.core.common.configuration.JanusActionConfig;
import com.calnelor.core.common.configuration.JanusConfig;
import com.calnelor.core.common.configuration.SaaSConfig;
import com.calnelor.core.common.domain.JanusRequest;
import com.calnelor.core.common.domain.JsonResult;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.AsyncResult;
import org.springframework.stereotype.Component;

/**
 * Field injection means the OkHttp methods only work on a container-created instance; the static
 * helpers read no injected state.
 */
@Component
public class XHttpClientUtils {

    /**
     * Static so the static helpers can log too; request and response lines carry the DBM_HTTP_REQ
     * marker.
     */
    private static final Logger log = LoggerFactory.getLogger(XHttpClientUtils.class);

    /**
     * Supplies the group flag, base host, authentication value, uiaSign and gzip threshold used to
     * build gateway requests.
     */
    @Autowired
    private JanusConfig janusConfig;

    @Autowired
    private SaaSConfig saaSConfig;

    /**
     * Read only in sendMsg, to compare the request action with the invoice recognition stream
     * action.
     */
    @Autowired
    private JanusActionConfig janusActionConfig;

    /**
     * okHttpClient
     */
    private OkHttpClient okHttpClient;

    /**
     * 初始化设置
     */
    @PostConstruct
    private void initOkHttpClient() {
        // Runs once after injection and before any OkHttp method is usable, because okHttpClient
        // stays null until then. It allows 30 s to connect and 30 s per read, keeps up to 10 idle
        // connections for 6 minutes, and speaks HTTP/1.1 only.
        okHttpClient = new  OkHttpClient().newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectionPool(new ConnectionPool(10, 6, TimeUnit.MINUTES))
            .protocols(Arrays.asList(Protocol.HTTP_1_1))
            .build();
    }

    /**
     * 发送请求
     * @param janusRequest
     * @return
     */
    public Future<JsonResult> sendMsg(JanusRequest janusRequest) {
        // This error result is what gets returned unless the response is 2xx; on an exception its
        // message is replaced in the catch.
        JsonResult jsonResult = JsonResult.error("发送平台失败，请稍后重试！");
        try {
            //本次请求的唯一流水号
            if (StringUtils.isBlank(janusRequest.getPayLoadId())) {
                // Reusing the MDC trace id lets gateway logs line up with the caller's trace.
                // Without one, the id becomes the group flag joined with GlobalUtils.get16UUID().
                String traceId = MDC.get("CLOUD_TRACE_ID");
                    // defaultIfBlank takes the fallback as an argument, so the fallback id is
                    // built even when the trace id ends up being used.
                    String payLoadId = StringUtils.defaultIfBlank(traceId, janusConfig.getGroupFlag() + GlobalUtils.get16UUID());
                // The id is written back into the request, so the caller and both log lines below
                // see the same serial number.
                janusRequest.setPayLoadId(payLoadId);
            }
            //请求头参数
            Map<String,String> headerMap = new HashMap<>();
            // Fixed headers go in first, so a caller header with the same key, such as "action",
            // replaces them in the HashMap.
            headerMap.put("Accept-Encoding","deflate");
            headerMap.put("serialNo", janusRequest.getPayLoadId());
            headerMap.put("timestamp", new DateTime().toString("yyyy-MM-dd HH:mm:ss"));
            headerMap.put("action", janusRequest.getAction());
            headerMap.put("Authentication", janusConfig.getHttp().getAuthentication());
            headerMap.put("rpcType", "http");
            // 追加自定义请求头参数
            if( janusRequest.getHeader() != null ) {
                headerMap.putAll(janusRequest.getHeader());
            }
            // 设置请求头授权信息
            String xAccessToken = CacheUtils.getUiaSignTicket(janusRequest.getJanusSystem());
            if(StringUtils.isNotBlank(xAccessToken)){
                headerMap.put("X-Access-Token", xAccessToken);
            }else {
                headerMap.put("uiaSign", janusConfig.getHttp().getUiaSign());
            }
            //处理请求头
            Headers.Builder headerBuilder = new Headers.Builder();
            // Headers are copied in HashMap order, so their order on the wire is arbitrary. Unlike
            // sendGetMsg, entries with blank values are not skipped here.
            for( Map.Entry<String, String>  headerItem:headerMap.entrySet() ){
                headerBuilder.add(headerItem.getKey(),headerItem.getValue());
            }
            String body = "";
            // A "JSON" data type means data is already serialized text and is sent through string
            // concatenation, so a null becomes "null". Any other type is serialized by Jackson
            // with the "file-base64" argument.
            if("JSON".equals(janusRequest.getDataType())){
                body = (janusRequest.getData() + "");
            }else {
                body = JacksonUtil.getInstance().toJson(janusRequest.getData(),"file-base64");
            }
            MediaType mediaType = MediaType.parse("application/json");
            RequestBody requestBody = RequestBody.create(body,mediaType);
            //transfer size to kb
            int contentLengthKb = new BigDecimal(requestBody.contentLength()).divide(new BigDecimal(1024)).setScale(2,BigDecimal.ROUND_HALF_UP).intValue();
            // The comparison is strict. With a threshold of 5, a body of 5 KB gets no
            // Content-Encoding header, while 6 KB does.
            if(contentLengthKb > janusConfig.getHttp().getGzipEnableThreshold()) {
                headerBuilder.add("Content-Encoding", "gzip");
            }
            // Every gateway call goes to the same base host URL; the operation is chosen by the
            // "action" header, not by the path.
            Request.Builder requestBuilder = new Request.Builder()
                .url(janusConfig.getHttp().getBaseHost())
                .headers(headerBuilder.build());
            // Only a case-insensitive "PUT" sends PUT; any other method, null included, is sent as
            // POST.
            if("PUT".equalsIgnoreCase(janusRequest.getRequestMethod())){
                requestBuilder.put(requestBody);
            }else {
                requestBuilder.post(requestBody);
            }

            // For invoice recognition streams, the log shows a separate serialization that is also
            // given the "file" field name, instead of the body actually sent. A null action throws
            // here and ends in the catch.
            if(janusRequest.getAction().equals(janusActionConfig.getInvoiceRecognitionStream())){
                String logBody = JacksonUtil.getInstance().toJson(janusRequest.getData(),
                    new String[]{ "file" },
                    "file-base64");
                log.info(DBMarkerUtils.DBM_HTTP_REQ, "===> 发送平台, 请求流水号[{}], 请求报文={}", janusRequest.getPayLoadId(), logBody);
            }else {
                log.info(DBMarkerUtils.DBM_HTTP_REQ, "===> 发送平台, 请求流水号[{}], 请求报文={}", janusRequest.getPayLoadId(), body);
            }
            // execute() blocks the calling thread for up to the configured timeouts.
            Response response = okHttpClient.newCall(requestBuilder.build()).execute();
            // The body is read before the status is checked, so error responses also hand their
            // text back in data. string() reads the whole body and closes it.
            String result = response.body().string();
            //当响应成功时才返回成功信息
            if(response.isSuccessful()) {
                // Any 2xx status gives ok(). Any other status keeps the default error message but
                // still carries the response text.
                jsonResult = JsonResult.ok();
                jsonResult.setMessage("发送平台成功");
            }
            jsonResult.setData(result);
            log.info(DBMarkerUtils.DBM_HTTP_REQ, "<=== 发送平台, 请求流水号[{}], 平台反馈={}", janusRequest.getPayLoadId(), result);
        } catch (Exception e) {
            // The exception message replaces the default text and can be null for exceptions
            // created without one.
            jsonResult.setMessage(e.getMessage());
            log.error("error={}",e);
        }
        // The returned future is already complete, so get() returns at once with this result.
        return new AsyncResult<>(jsonResult);
    }

    /**
     * 常规POST请求
     * @param url
     * @param body
     * @return
     */
    public Future<JsonResult> post(String url, String body) {
        // Delegates with null headers and media type, which the overload replaces with defaults.
        return post(url, body, null, null);
    }

    /**
     * 常规POST请求
     * @param url
     * @param body
     * @param headerMap
     * @param mediaType
     * @return
     */
    public Future<JsonResult> post(String url, String body,Map<String,String> headerMap, MediaType mediaType) {
        JsonResult jsonResult = JsonResult.error("请求失败，请稍后重试！");
        try {
            // A missing media type defaults to application/json, and missing headers to an empty
            // map, so callers may pass null for either.
            if(mediaType == null) {
                mediaType = MediaType.parse("application/json");
            }
            if(headerMap == null) {
                headerMap = new HashMap<>();
            }
            // The request goes to any URL with only the caller's headers; no gateway headers or
            // serial number are added.
            RequestBody requestBody = RequestBody.create(body,mediaType);
            //处理请求头
            Headers.Builder headerBuilder = new Headers.Builder();
            for( Map.Entry<String, String>  headerItem:headerMap.entrySet() ){
                headerBuilder.add(headerItem.getKey(),headerItem.getValue());
            }
            Request.Builder requestBuilder = new Request.Builder()
                    .url(url)
                    .headers(headerBuilder.build())
                    .post(requestBody);
            log.info(DBMarkerUtils.DBM_HTTP_REQ, "===> 发送请求, URL={}, 请求报文={}", url, body);
            Response response = okHttpClient.newCall(requestBuilder.build()).execute();
            String result = response.body().string();
            log.info(DBMarkerUtils.DBM_HTTP_REQ, "<=== 发送请求, 返回报文={}", result);
            //当响应成功时才返回成功信息
            if(response.isSuccessful()) {
                jsonResult = JsonResult.ok();
                jsonResult.setMessage("请求成功");
            }
            jsonResult.setData(result);
        } catch (Exception e) {
            jsonResult.setMessage(e.getMessage());
            log.error("error={}", e);
        }
        return new AsyncResult<>(jsonResult);
    }

    /**
     * 常规GET请求
     * @param url
     * @param body
     * @param headerMap 请求头参数
     * @return
     */
    public Future<JsonResult> get(String url, String body, Map<String, String> headerMap) {
        // body is only logged; a GET sends no body, so parameters must already be in url.
        JsonResult jsonResult = JsonResult.error("请求失败，请稍后重试！");
        try {
            if(headerMap == null) {
                headerMap = new HashMap<>();
            }
            //处理请求头
            Headers.Builder headerBuilder = new Headers.Builder();
            for( Map.Entry<String, String>  headerItem:headerMap.entrySet() ){
                headerBuilder.add(headerItem.getKey(),headerItem.getValue());
            }
            // HttpUrl.parse returns null for a malformed URL, so newBuilder() throws and the catch
            // reports the error.
            HttpUrl.Builder httpUrlBuilder = HttpUrl.parse(url).newBuilder();
            log.info(DBMarkerUtils.DBM_HTTP_REQ, "===> 发送请求, URL={}, 请求报文={}", url, body);
            Request request = new Request.Builder()
                    .url(httpUrlBuilder.build())
                    .headers(headerBuilder.build())
                    .get()
                    .build();
            Response response = okHttpClient.newCall(request).execute();
            String result = response.body().string();
            log.info(DBMarkerUtils.DBM_HTTP_REQ, "<=== 发送请求, 返回报文={}", result);
            //当响应成功时才返回成功信息
            if(response.isSuccessful()) {
                jsonResult = JsonResult.ok();
                jsonResult.setMessage("请求成功");
            }
            jsonResult.setData(result);
        } catch (Exception e) {
            jsonResult.setMessage(e.getMessage());
            log.error("error={}", e);
        }
        return new AsyncResult<>(jsonResult);
    }

    /**
     * 使用OkHttpClient发送GET请求
     * @param janusRequest
     * @return
     */
    public Future<JsonResult> sendGetMsg(JanusRequest janusRequest) {
        // Sends a GET through OkHttp to the gateway base host, passing the request's others map as
        // query parameters.
        JsonResult jsonResult = JsonResult.error("发送平台失败，请稍后重试！");
        try {
            //请求头参数
            Map<String,String> headerMap = new HashMap<>();
            //本次请求的唯一流水号
            if (StringUtils.isBlank(janusRequest.getPayLoadId())) {
                // Like sendMsg, this method reads CLOUD_TRACE_ID from the MDC.
                String mdcId = MDC.get("CLOUD_TRACE_ID");
                    // The ternary builds the fallback id only when no trace id exists.
                    String payLoadId = StringUtils.isBlank(mdcId) ? janusConfig.getGroupFlag() + GlobalUtils.get16UUID() : mdcId;
                janusRequest.setPayLoadId(payLoadId);
            }
            headerMap.put("uiaSign", janusConfig.getHttp().getUiaSign());
            headerMap.put("Accept-Encoding","deflate");
            // Headers here are fixed: uiaSign is always sent, the X-Access-Token lookup is not
            // used, and Content-Encoding is always gzip.
            headerMap.put("Content-Encoding","gzip");
            headerMap.put("serialNo", janusRequest.getPayLoadId());
            headerMap.put("timestamp", new DateTime().toString("yyyy-MM-dd HH:mm:ss"));
            headerMap.put("action", janusRequest.getAction());
            headerMap.put("Authentication", janusConfig.getHttp().getAuthentication());
            headerMap.put("rpcType", "http");
            // 追加自定义请求头参数
            if( janusRequest.getHeader() != null ) {
                // Caller headers override the defaults above, and this interacts with the blank
                // filter below.
                headerMap.putAll(janusRequest.getHeader());
            }
            //处理请求头
            Headers.Builder headerBuilder = new Headers.Builder();
            for( Map.Entry<String, String>  headerItem:headerMap.entrySet() ){
                // Blank values are dropped. Example: a caller header uiaSign="" replaces the
                // default and is then skipped, so no uiaSign header is sent at all.
                if (StringUtils.isBlank(headerItem.getValue())) continue;
                headerBuilder.add(headerItem.getKey(), headerItem.getValue());
            }
            //处理请求参数
            HttpUrl.Builder httpUrlBuilder = HttpUrl.parse(janusConfig.getHttp().getBaseHost()).newBuilder();
            // Each entry of others becomes a query parameter, except any key equal to "class"
            // ignoring case. A null value adds the name with no value.
            if(janusRequest.getOthers() != null && janusRequest.getOthers().size() > 0){
                for( Map.Entry<String, String>  othersItem:janusRequest.getOthers().entrySet() ){
                    if(othersItem.getKey().equalsIgnoreCase("class")){
                        continue;
                    }
                    httpUrlBuilder.addQueryParameter(othersItem.getKey(),othersItem.getValue());
                }
            }
            //构建请求对象
            Request request = new Request.Builder()
                    .url(httpUrlBuilder.build())
                    .headers(headerBuilder.build())
                    .get()
                    .build();
            // The logged URL includes the encoded query string, which is the whole request payload
            // for a GET.
            log.info(DBMarkerUtils.DBM_HTTP_REQ, "===> 发送平台, 流水号[{}], 请求报文={}", janusRequest.getPayLoadId(), request.url().toString());
            Response response = okHttpClient.newCall(request).execute();
            String result = response.body().string();
            //当响应成功时才返回成功信息
            if(response.isSuccessful()) {
                jsonResult = JsonResult.ok();
                jsonResult.setMessage("请求成功");
            }
            jsonResult.setData(result);
            log.info(DBMarkerUtils.DBM_HTTP_REQ, "<=== 发送平台, 流水号[{}], 平台反馈={}", janusRequest.getPayLoadId(), result);
        } catch (Exception e) {
            jsonResult.setMessage(e.getMessage());
            log.error("error={}",e);
        }
        return new AsyncResult<>(jsonResult);
    }



    /**
     * post json 数据 协议请求
     *
     * @param url
     * @param object  请求的json 报文
     * @param headerMap 请求头(未使用)
     * @return
     */
    private static JsonResult doPostJson(String url, Object object, Map<String, Object> headerMap) {
        // Opens a new Apache client for each call. The code is overwritten with the raw HTTP
        // status text, for example "200" or "500", and data holds the response body.
        JsonResult jsonResult = JsonResult.error();
        CloseableHttpClient httpClient = HttpClients.createDefault();
        CloseableHttpResponse response = null;
        // 响应内容
        String resultString = "";
        try {
            // 创建Http Post请求
            HttpPost httpPost = new HttpPost(url);
            // 设置请求头
            httpPost.setHeader("Accept", "application/json, text/plain, */*");
            httpPost.setHeader("Content-Type", "application/json; charset=UTF-8");

            // The payload is sent through string concatenation, so a null object is sent as
            // "null".
            StringEntity entity = new StringEntity(object + "", ContentType.APPLICATION_JSON);
            httpPost.setEntity(entity);
            // 执行Http请求
            response = httpClient.execute(httpPost);
            jsonResult.setCode(response.getStatusLine().getStatusCode() + "");
            resultString = EntityUtils.toString(response.getEntity(), "utf-8");
            jsonResult.setData(resultString);
        } catch (Exception e) {
            // Failures are wrapped and rethrown rather than turned into an error result; the
            // finally block still releases the response and the client.
            throw new RuntimeException(e);
        } finally {
            // The response is closed before the client. Close failures are only logged, so they
            // never mask the return value or the thrown exception.
            try {
                if (response != null) {
                    response.close();
                }
                httpClient.close();
            } catch (IOException e) {
                log.error("error={}", e);
            }
        }
        return jsonResult;
    }

    /**
     * post x-www-form-urlencoded 数据 发送请求
     *
     * @param url
     * @param paramMap
     * @return
     */
    private static JsonResult doPostForm(String url, Map<String, Object> paramMap) {
        // Same life cycle as doPostJson, but the body is form-encoded from paramMap. A null map
        // throws inside the try and is rethrown wrapped.
        JsonResult jsonResult = JsonResult.error();
        CloseableHttpClient httpClient = HttpClients.createDefault();
        CloseableHttpResponse response = null;
        String resultString = "";
        try {
            // 创建Http Post请求
            HttpPost httpPost = new HttpPost(url);
            // 设置请求头
            httpPost.setHeader("Accept", "*/*");
            httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded");
            List<NameValuePair> formparams = new ArrayList<NameValuePair>();
            //添加参数
            for(Map.Entry<String,Object> item:paramMap.entrySet()){
                // Values are turned into text by concatenation, so a null value is sent as the
                // literal "null".
                formparams.add(new BasicNameValuePair(item.getKey(), item.getValue()+""));
            }
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(formparams, "UTF-8");
            httpPost.setEntity(entity);
            response = httpClient.execute(httpPost);
            jsonResult.setCode(response.getStatusLine().getStatusCode() + "");
            resultString = EntityUtils.toString(response.getEntity(), "utf-8");
            jsonResult.setData(resultString);
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            try {
                if (response != null) {
                    response.close();
                }
                httpClient.close();
            } catch (IOException e) {
                log.error("error={}", e);
            }
        }
        return jsonResult;
    }



    /**
     * post x-www-form-urlencoded 数据 发送请求 ,返回 0=成功 1=失败
     * @param url
     * @param paramMap
     * @return
     */
    public static JsonResult doPost(String url, Map<String, Object> paramMap){
        // Only an exact "200" becomes "0". Any other status, 201 or 204 included, becomes "1".
        // Exceptions from doPostForm pass through unchanged.
        JsonResult jsonResult = doPostForm(url,paramMap);
        if("200".equals(jsonResult.getCode())){
            jsonResult.setCode("0");  //成功
        }else{
            jsonResult.setCode("1"); //失败
        }
        return jsonResult;
    }


    /**
     * 发送GET请求，成功时返回码为0
     *
     * @param url
     * @param param 请求参数
     * @param headerMap 请求头
     * @return
     */
    public static JsonResult doGet(String url, Map<String, Object> param, Map<String,Object> headerMap) {
        // Success is signalled by code "0"; any other status leaves the raw status text, such as
        // "404", along with error()'s default message.
        JsonResult jsonResult = JsonResult.error();
        CloseableHttpClient httpClient = HttpClients.createDefault();
        CloseableHttpResponse response = null;
        try {
            // URIBuilder keeps any query already in url and appends each param entry. A null map
            // adds nothing, and a null value becomes "null".
            URIBuilder builder = new URIBuilder(url);
            if (param != null) {
                for (String key : param.keySet()) {
                    builder.addParameter(key, param.get(key) + "");
                }
            }
            URI uri = builder.build();

            if (log.isDebugEnabled()) {
                log.debug(" ready send http get data ,url={} ,data ={} ", uri);
            }
            // 创建http GET请求
            HttpGet httpGet = new HttpGet(uri);

            // 设置请求头
            httpGet.setHeader("Accept", "application/json, text/plain, */*");
            httpGet.setHeader("Content-Type", "application/json; charset=UTF-8");
            // A null or empty header map leaves only the two defaults, because the loop then has
            // nothing to apply.
            if(headerMap==null || headerMap.size()<1){
                headerMap = new HashMap<String,Object>();
            }
            for(Map.Entry<String,Object> item:headerMap.entrySet()){
                // setHeader replaces a header of the same name, so a caller-supplied Accept or
                // Content-Type overrides the defaults above.
                httpGet.setHeader(item.getKey(), item.getValue()+"");
            }

            response = httpClient.execute(httpGet);
            jsonResult.setCode(response.getStatusLine().getStatusCode() + "");
            String result = EntityUtils.toString(response.getEntity(), "UTF-8");
            jsonResult.setData(result);
            if("200".equalsIgnoreCase(jsonResult.getCode())){
                jsonResult.setCode("0");  //成功
                jsonResult.setMessage("请求成功!");
            }
            log.info("doGet result={} ", result);
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {

            // Closing happens in two separate try blocks, so a failure while closing the response
            // still lets the client close.
            try {
                if (response != null) {
                    response.close();
                }
            } catch (IOException e) {
                log.error("error={}", e);
            }
            try {
                if (httpClient != null) {
                    httpClient.close();
                }
            } catch (IOException e) {
                log.error("error={}", e);
            }
        }
        return  jsonResult;
    }

    /**
     * 使用HttpClient发送GET请求
     * @param janusRequest
     * @return
     */
    public Future<JsonResult> sendGet(JanusRequest janusRequest) {
        // Sends a GET to the gateway through doGet. The serial number is always newly generated;
        // payLoadId and the MDC trace id are not used, and nothing is written back to the request.
        JsonResult jsonResult = JsonResult.error("发送平台失败，请稍后重试！");
        try {
            //请求头参数
            Map<String,Object> headerMap = new HashMap<>();
            //本次请求的唯一流水号
            String serialNo = janusConfig.getGroupFlag() + GlobalUtils.get16UUID();
            headerMap.put("uiaSign", janusConfig.getHttp().getUiaSign());
            headerMap.put("Accept-Encoding","deflate");
            headerMap.put("serialNo", serialNo);
            headerMap.put("timestamp", new DateTime().toString("yyyy-MM-dd HH:mm:ss"));
            headerMap.put("action", janusRequest.getAction());
            headerMap.put("Authentication", janusConfig.getHttp().getAuthentication());
            headerMap.put("rpcType", "http");
            // 追加自定义请求头参数
            if( janusRequest.getHeader() != null ) {
                // Caller headers override the defaults; doGet turns each value into text, so a
                // null value becomes "null".
                headerMap.putAll(janusRequest.getHeader());
            }
            log.info(DBMarkerUtils.DBM_HTTP_REQ, "===> 发送平台, 流水号[{}], 请求报文={}", serialNo, JSONObject.toJSONString(janusRequest.getData()));
            // data must be a Map of query parameters. Any other type throws ClassCastException,
            // which the catch records on the initial error result.
            Map<String,Object> param = janusRequest.getData()==null? null:(Map)janusRequest.getData();
            // The result is replaced by doGet's result, so success is code "0" under doGet's
            // convention rather than JsonResult.ok(). A RuntimeException from doGet is caught
            // below.
            jsonResult = doGet(janusConfig.getHttp().getBaseHost(),  param, headerMap);
            log.info(DBMarkerUtils.DBM_HTTP_REQ, "<=== 发送平台, 流水号[{}], 平台反馈={}", serialNo, jsonResult.getData());
        } catch (Exception e) {
            jsonResult.setMessage(e.getMessage());
            log.error("error={}",e);
        }
        return new AsyncResult<>(jsonResult);
    }


}
