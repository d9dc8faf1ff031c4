/*
 * Runs a foreground service that keeps AMap location updates going and keeps GuardService bound.
 * onStartCommand raises the notification, binds GuardService and creates or restarts the location
 * client. Each fix then arrives in onLocationChanged, which logs it and shows the address as a
 * toast. If the GuardService connection drops, the connection callback starts and binds it again.
 * onDestroy stops the client and unbinds.
 */
package com.eltarix.quitcrack.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.net.newHttps.L;
import com.hw.level.util.ToastUtil;

import io.reactivex.disposables.Disposable;

public class MainService extends Service implements AMapLocationListener {

    private Disposable disposable = null;

    /**
     * Created on the first onStartCommand and reused on later ones.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        L.e("MainService 启动成功 ");

        // Runs the service in the foreground with notification id 1; Android 8+ needs its channel, every
        // version a small icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel("MainService", "定位服务", NotificationManager.IMPORTANCE_LOW));
        }
        startForeground(1, new NotificationCompat.Builder(this, "MainService").setSmallIcon(R.mipmap.icon_notice).build());
        //开启守护进程
        bindService(new Intent(this, GuardService.class), mServiceConnection,
                Context.BIND_IMPORTANT);

        if (null != mlocationClient) {
            // A repeat start only restarts a stopped client and leaves its options as they are.
            if (!mlocationClient.isStarted()) {
                mlocationClient.startLocation();
            }
        } else {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
//设置定位监听
            mlocationClient.setLocationListener(this);
//设置为低功耗定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
//设置定位间隔
            mLocationOption.setInterval(1000 * 5);
            mlocationClient.setLocationOption(mLocationOption);

// 每隔固定时间发起一次定位请求
            mlocationClient.startLocation();
        }
        // START_STICKY makes the system recreate the service after killing it and call
        // onStartCommand again, possibly with a null intent, which this method does not read.
        return START_STICKY;
    }

    /**
     * 建立GuardService绑定服务
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            L.e("MainService:建立");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Starting GuardService before binding keeps it running apart from the binding.
            // Rebinding with the same connection means this callback fires again on the next
            // disconnect.
            startService(new Intent(MainService.this, GuardService.class));
            bindService(new Intent(MainService.this, GuardService.class), mServiceConnection,
                    Context.BIND_IMPORTANT);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients that bind to this service get no interface.
        return null;
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // The client and the guard binding are both set up by onStartCommand.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            unbindService(mServiceConnection);
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        if (amapLocation != null) {
            // An error code of 0 marks a successful fix; any other code goes to the error log
            // below.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                // Shows a toast for every successful fix, which with the 5000 ms interval comes
                // roughly every five seconds.
                ToastUtil.showShort(getApplicationContext(),amapLocation.getAddress());
                L.e("定位经纬度：" + amapLocation.getLongitude() + " | " + amapLocation.getAccuracy()
                        + " | "+amapLocation.getAddress());
            } else {
//显示错误信息ErrCode是错误码，errInfo是错误信息
                L.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());

            }
        }
    }
}
