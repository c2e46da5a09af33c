/*
 * Callback types through which BaseDao delivers asynchronous database results on the main thread.
 */
package com.privevio;

import java.util.List;

/**
 * 数据库操作回调(主线程)
 */
public interface DaoBaseInterface {

    /**
     * 单条查询回调,未查到为null
     */
    interface query<T> {
        void back(T t);
    }

    /**
     * 列表查询回调
     */
    interface queryAll<T> {
        void back(List<T> list);
    }

    /**
     * 新增/删除结果回调
     */
    interface operate {
        /**
         * Receives true only when the async operation completed without failure.
         */
        void back(boolean success);
    }
}
