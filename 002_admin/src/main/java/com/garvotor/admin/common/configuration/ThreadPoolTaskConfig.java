/*
 * Defines the asynchronous executors. getThreadPoolConfig is a prototype bean whose pool settings
 * are bound from spring.thread-pool properties, and taskExecutor and mdcAsync each call it to get
 * a separate pool with its own thread-name prefix. The mdcAsync pool's task decorator carries the
 * submitting thread's MDC entries into the worker thread, so log lines written by the task keep
 * the same trace context.
 */
package com.garvotor.admin.common.configuration;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import org.slf4j.MDC;
import org.springframework.aop.interceptor.AsyncUncaughtExceptionHandler;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Scope;
import org.springframework.core.task.TaskDecorator;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

@Configuration
@EnableAsync
public class ThreadPoolTaskConfig {

    /**
     * Prototype scope makes each call return a new executor, including calls made through this
     * proxied configuration class, so the two pools below share no threads or queue.
     */
    @Bean
    @Scope("prototype")
    @ConfigurationProperties(prefix = "spring.thread-pool")
    public ThreadPoolTaskExecutor getThreadPoolConfig() {
        ThreadPoolTaskExecutor threadPoolTaskExecutor = new ThreadPoolTaskExecutor();
        threadPoolTaskExecutor.initialize();
        // CallerRunsPolicy runs a rejected task on the submitting thread instead of throwing,
        // which slows submitters down while the pool and its queue are full.
        threadPoolTaskExecutor.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
        return threadPoolTaskExecutor;
    }

    @Bean
    public Executor taskExecutor() {
        ThreadPoolTaskExecutor executor = this.getThreadPoolConfig();
        executor.setThreadNamePrefix("normal-task");
        return executor;
    }

    @Bean(value = "mdcAsync")
    public Executor nettyAsyncExecutor() {
        ThreadPoolTaskExecutor executor = this.getThreadPoolConfig();
        executor.setThreadNamePrefix("netty-task-");
        executor.setTaskDecorator(new TaskDecorator() {
            @Override
            public Runnable decorate(Runnable runnable) {
                if (MDC.getCopyOfContextMap() == null) {
                    // If the caller has no MDC context, the task is passed on unwrapped.
                    return runnable;
                } else {
                    // The map is copied here on the submitting thread when the task is decorated;
                    // MDC changes made there afterwards do not reach the task.
                    Map<String, String> contextMap = MDC.getCopyOfContextMap();
                    return () -> {
                        try {
                            MDC.setContextMap(contextMap);
                            runnable.run();
                        } finally {
                            // Clearing in finally keeps the copied entries from leaking into the
                            // next task that runs on the same pooled thread, even when the task
                            // throws.
                            MDC.clear();
                        }
                    };
                }
            }
        });
        return executor;
    }

    public AsyncUncaughtExceptionHandler getAsyncUncaughtExceptionHandler() {
        return null;
    }
}
