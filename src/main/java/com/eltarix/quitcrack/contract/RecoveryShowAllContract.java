package com.eltarix.quitcrack.contract;

import com.eltarix.quitcrack.net.NetCallBack;
import com.eltarix.quitcrack.view.main.recovery.bean.RecoveryShowBean;

import io.base.xmvp.contracts.XContract;

import java.util.List;

/**
 * Contract for recovery records limited to a date range and fetched one page at a time.
 */
public interface RecoveryShowAllContract {

    interface View extends XContract.View {
        public abstract void getSuccess(List<RecoveryShowBean> list);
        public abstract void getFail(int code);

    }

    interface Model extends XContract.Model {
        public abstract void getRecoveryMessage(String startDate,String endDate,int currpage,NetCallBack netCallBack);
    }

    interface Presenter extends XContract.Presenter {

        /**
         * The date strings are passed through unchanged, so their format must match what the model
         * expects.
         */
        public abstract void getMessage(String startDate,String endDate,int currpage);
    }
}
