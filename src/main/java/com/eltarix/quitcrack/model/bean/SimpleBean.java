package com.eltarix.quitcrack.model.bean;

/**
 * 下拉选项（服务中心、关系等）
 */
public class SimpleBean {
}
