package com.lanvirio.android.polwork.ioc;

import android.app.Application;

/**
 * 全局容器: holds the application object for the parts that are not handed a Context.
 */
public class IocContainer {

    /**
     * The instance is created when the class loads, so getShare never returns null.
     */
    private static final IocContainer share = new IocContainer();

    private Application application;

    public static IocContainer getShare() {
        return share;
    }

    /**
     * application stays null until this is called.
     */
    public void initApplication(Application application) {
        this.application = application;
    }
}
