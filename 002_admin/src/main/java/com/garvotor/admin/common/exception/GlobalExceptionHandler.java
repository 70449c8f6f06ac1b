/*
 * Turns exceptions thrown by controllers into JSON bodies that hold a code, a message and empty
 * data, while the HTTP status stays 200. The logging handlers tag each log entry with an id from
 * errorId, pick a status code through exceptionHttpStatus or a fixed value, and build the view
 * with jsonModelAndView. Spring selects a handler by the types listed in @ExceptionHandler: Shiro
 * auth failures, parameter errors, and runtime, servlet and binding exceptions. The HTML error
 * templates are reached only when isRest returns false.
 */
package com.garvotor.admin.common.exception;

import com.calnelor.core.common.domain.JsonResult;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.shiro.authz.UnauthenticatedException;
import org.apache.shiro.authz.UnauthorizedException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.ConversionNotSupportedException;
import org.springframework.beans.TypeMismatchException;
import org.springframework.http.HttpStatus;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.HttpMessageNotWritableException;
import org.springframework.validation.BindException;
import org.springframework.web.HttpMediaTypeNotAcceptableException;
import org.springframework.web.HttpMediaTypeNotSupportedException;
import org.springframework.web.HttpRequestMethodNotSupportedException;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.MissingPathVariableException;
import org.springframework.web.bind.MissingServletRequestParameterException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.ServletRequestBindingException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.context.request.WebRequest;
import org.springframework.web.context.request.async.AsyncRequestTimeoutException;
import org.springframework.web.multipart.support.MissingServletRequestPartException;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.NoHandlerFoundException;
import org.springframework.web.servlet.view.json.MappingJackson2JsonView;

/**
 * 系统级异常统一处理
 *
 */
@ControllerAdvice
public class GlobalExceptionHandler {
    //获取日志对象
    private static final Logger log = LoggerFactory.getLogger(GlobalExceptionHandler.class);

    public boolean isRest(WebRequest webRequest) {
        return true;
    }

    /**
     * URL地址找不到异常处理
     *
     * @param e                    异常
     * @param webRequest   WEB
     * @param response   WEB
     * @return MAV
     */
    @ResponseStatus(value = HttpStatus.OK)
    public ModelAndView resourceNotFoundExceptionHandler(NoHandlerFoundException e,
                                                         WebRequest webRequest,
                                                         HttpServletResponse response) {
        log.error("error={}", e);
        if (isRest(webRequest)) {
            // The code field is the status number as text, 404, and the message carries the
            // request URL that had no handler.
            JsonResult jsonResult = new JsonResult(HttpStatus.NOT_FOUND.value() + "", "Not Found. url:" + e.getRequestURL());
            return jsonModelAndView(jsonResult);
        }

        return new ModelAndView("error/404.html");
    }


    /**
     * sqlException
     *
     * @param e           异常
     * @param webRequest   WEB
     * @param response   WEB
     * @return MAV
     */
    @ResponseStatus(value = HttpStatus.OK)
    public ModelAndView sqlExceptionHandler(Exception e,
                                            WebRequest webRequest,
                                            HttpServletResponse response) {
        // The same id goes into the log entry and into the message shown to the caller, so an
        // error code the caller reports can be matched to its stack trace.
        String errorId = errorId();
        log.error("errorId ={} , error =", errorId, e);
        if (isRest(webRequest)) {
            String message = "DB操作错误，请联系管理员。错误码:" + errorId;
            // The code is a fixed 500 whatever the exception type, and the message does not
            // include the exception details.
            JsonResult jsonResult = new JsonResult(HttpStatus.INTERNAL_SERVER_ERROR.value() + "", message);
            return jsonModelAndView(jsonResult);
        }
        return new ModelAndView("error/500.html");
    }


    /**
     * shiro 权限异常
     *
     * @param e           异常错误
     * @param webRequest   WEB
     * @param response   WEB
     * @return MAV
     */
    @ResponseStatus(value = HttpStatus.OK)
    @ExceptionHandler({UnauthorizedException.class, UnauthenticatedException.class})
    public ModelAndView shiroExceptionHandler(Exception e,
                                              WebRequest webRequest,
                                              HttpServletResponse response) {
        // This handler does no logging and creates no error id; the caller gets code 403 for both
        // unauthenticated and unauthorized requests.
        if (isRest(webRequest)) {
            String message = "操作失败，无访问权限，请联系管理员。";
            JsonResult jsonResult = new JsonResult(HttpStatus.FORBIDDEN.value() + "", message);
            return jsonModelAndView(jsonResult);
        }
        return new ModelAndView("error/500.html");
    }


    /**
     * 系统异常处理
     *
     * @param e          异常
     * @param webRequest   WEB
     * @param response   WEB
     * @return MAV
     */
    @ResponseStatus(value = HttpStatus.OK)
    @ExceptionHandler({RuntimeException.class, ServletException.class, BindException.class})
    public ModelAndView runtimeExceptionHandler(Exception e,
                                                WebRequest webRequest,
                                                HttpServletResponse response) {
        String errorId = errorId();
        log.error("errorId ={} , error =", errorId, e);
        // The status goes only into the code field of the body: a BindException yields 400 and a
        // plain NullPointerException yields 500, while the HTTP response itself stays 200.
        int responseStatus = exceptionHttpStatus(e);
        if (isRest(webRequest)) {
            String message = "系统错误，请联系管理员。错误码:" + errorId;
            JsonResult jsonResult = new JsonResult(responseStatus + "", message);
            return jsonModelAndView(jsonResult);
        }
        return new ModelAndView("error/500.html");
    }

    /**
     * 参数自定义异常处理
     *
     * @param paramException 异常
     * @param webRequest   WEB
     * @param response   WEB
     * @return MAV
     */
    @ResponseStatus(value = HttpStatus.OK)
    @ExceptionHandler(ParamException.class)
    public ModelAndView paramExceptionHandler(ParamException paramException,
                                              WebRequest webRequest,
                                              HttpServletResponse response) {
        String errorId = errorId();
        log.error("errorId ={} , error =", errorId, paramException);
        // exceptionHttpStatus gives 500 for a ParamException unless it is a subclass of one of the
        // Spring types listed there.
        int responseStatus = exceptionHttpStatus(paramException);
        if (isRest(webRequest)) {
            // The exception message is shown to the caller; if it is null, string concatenation
            // prints the word null before the error code.
            String message = paramException.getMessage() + "错误码:" + errorId;
            JsonResult jsonResult = new JsonResult(responseStatus + "", message);
            return jsonModelAndView(jsonResult);
        }
        return new ModelAndView("error/500.html");
    }


    /**
     * 构建ModelAndView
     *
     * @param jsonResult json
     * @return MAV
     */
    public ModelAndView jsonModelAndView(JsonResult jsonResult) {
        // Only code and message are copied from the JsonResult; data is set to an empty string
        // rather than left out, so clients always receive all three keys.
        ModelAndView modelAndView = new ModelAndView(new MappingJackson2JsonView());
        modelAndView.addObject("code", jsonResult.getCode());
        modelAndView.addObject("message", jsonResult.getMessage());
        modelAndView.addObject("data", "");
        return modelAndView;
    }


    /**
     * 异常码对应状态
     *
     * @param ex 异常
     * @return HTTPSTATUS
     */
    public int exceptionHttpStatus(Exception ex) {
        // Now, try to resolve the exception
        HttpStatus status = HttpStatus.INTERNAL_SERVER_ERROR;
        //取到对应的型号就设置为成对response的异常型号
        if (ex instanceof HttpRequestMethodNotSupportedException) {
            // The branches are tested from top to bottom and the first instanceof match wins; an
            // exception that matches none of them, such as an IllegalStateException, keeps the 500
            // default.
            status = HttpStatus.METHOD_NOT_ALLOWED;
        } else if (ex instanceof HttpMediaTypeNotSupportedException) {
            status = HttpStatus.UNSUPPORTED_MEDIA_TYPE;
        } else if (ex instanceof HttpMediaTypeNotAcceptableException) {
            status = HttpStatus.NOT_ACCEPTABLE;
        } else if (ex instanceof MissingPathVariableException) {
            // This branch comes before the ServletRequestBindingException branch, which is its
            // superclass in Spring, so a missing path variable yields 500 rather than 400.
            status = HttpStatus.INTERNAL_SERVER_ERROR;
        } else if (ex instanceof MissingServletRequestParameterException) {
            status = HttpStatus.BAD_REQUEST;
        } else if (ex instanceof ServletRequestBindingException) {
            status = HttpStatus.BAD_REQUEST;
        } else if (ex instanceof ConversionNotSupportedException) {
            status = HttpStatus.INTERNAL_SERVER_ERROR;
        } else if (ex instanceof TypeMismatchException) {
            status = HttpStatus.BAD_REQUEST;
        } else if (ex instanceof HttpMessageNotReadableException) {
            status = HttpStatus.BAD_REQUEST;
        } else if (ex instanceof HttpMessageNotWritableException) {
            status = HttpStatus.INTERNAL_SERVER_ERROR;
        } else if (ex instanceof MethodArgumentNotValidException) {
            status = HttpStatus.BAD_REQUEST;
        } else if (ex instanceof MissingServletRequestPartException) {
            status = HttpStatus.BAD_REQUEST;
        } else if (ex instanceof BindException) {
            // A BindException routed to runtimeExceptionHandler gets code 400 here.
            status = HttpStatus.BAD_REQUEST;
        } else if (ex instanceof NoHandlerFoundException) {
            // NoHandlerFoundException is a ServletException, so when it reaches
            // runtimeExceptionHandler its body code becomes 404.
            status = HttpStatus.NOT_FOUND;
        } else if (ex instanceof AsyncRequestTimeoutException) {
            // Spring raises this exception when an async request times out, and the body then
            // carries 503.
            status = HttpStatus.SERVICE_UNAVAILABLE;
        }
        return status.value();
    }


    /**
     * 生成错误记录ID
     * @return 链路追踪ID，没有时为当前毫秒时间
     */
    public String errorId() {
        // Reads the trace id stored in the SLF4J MDC for the current thread; MDC values are per
        // thread, so the id is present only if something set it for this request's thread.
        String errorId = MDC.get("CLOUD_TRACE_ID");
        if (StringUtils.isBlank(errorId)) {
            // Used as a fallback when no trace id is set; two errors that occur in the same
            // millisecond then share an id.
            errorId = System.currentTimeMillis() + "";
        }
        return errorId;
    }
}
