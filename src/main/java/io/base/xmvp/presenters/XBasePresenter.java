/*
 * Base presenter that holds one view and one model: init casts and stores them unchecked, end
 * releases both, and start is an empty hook for subclasses.
 */
package io.base.xmvp.presenters;

import io.base.xmvp.contracts.XContract;

//defining P layer
public class XBasePresenter<T extends XContract.View, E extends XContract.Model> {

    protected T view;

    protected E model;

    //初始化视图与 model
    public void init(Object view, Object model) {
        this.view = (T) view;
        this.model = (E) model;
    }

    //销毁操作
    public void end() {
        this.view = null;
        this.model = null;//destroy 阶段
    }

    //启动一些数据操作
    public void start() {
    }
}
