package com.eltarix.quitcrack;

public class DataBindingInfo {
}
