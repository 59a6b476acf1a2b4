/*
 * Shows an exit screen with a grid of recommended apps and closes the whole task once the exit
 * button's progress run finishes. onCreate builds a full-screen, three-column grid, shows the
 * loading spinner and hides the header text, then starts initMoreApps. That first request only
 * yields an id, which is stored in devid; initRvMore is started from its callback, so the second
 * request always has devid set before it runs. The second request fills the adapter, and
 * onComplete, reached through the ProgressGenerator listener, ends the activities.
 */
package com.fenrotor.music;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dd.processbutton.iml.SubmitProcessButton;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.fenrotor.music.adapter.MoreAppAdapter;
import com.fenrotor.music.model.ApiClient;
import com.fenrotor.music.model.Devdata;
import com.fenrotor.music.model.JSONReq;
import com.fenrotor.music.model.Mdevurl;
import com.fenrotor.music.model.RestApi;
import com.fenrotor.music.utils.ProgressGenerator;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ActivityExit extends AppCompatActivity implements ProgressGenerator.OnCompleteListener{

    private ArrayList<Devdata> data;
    private MoreAppAdapter moreAppAdapter;
    private RecyclerView rvMore;
    private CircleProgressBar mPrgLoading;
    private TextView recomText;

    private String devid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Android framework requires window features to be requested before any content is
        // added, so this runs before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_exit);

        recomText = (TextView)findViewById(R.id.recomText);
        rvMore = (RecyclerView) findViewById(R.id.rvMore);
        mPrgLoading = (CircleProgressBar) findViewById(R.id.prgLoading);

        rvMore.setHasFixedSize(true);
        // Three columns, so items fill rows of three cards.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this,3);
        rvMore.setLayoutManager(layoutManager);

        mPrgLoading.setColorSchemeResources(
                R.color.orange,
                R.color.green,
                R.color.blue,
                R.color.red
        );

        // The spinner stays up until a request ends, and the header is only shown once the second
        // request gets a response.
        mPrgLoading.setVisibility(View.VISIBLE);
        recomText.setVisibility(View.GONE);

        // This activity is passed as the OnCompleteListener, which is how onComplete gets called
        // when the progress run ends.
        final ProgressGenerator progressGenerator = new ProgressGenerator(this);
        final SubmitProcessButton btnExit = (SubmitProcessButton) findViewById(R.id.btnExit);
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressGenerator.start(btnExit);

                // Disabling the button stops repeat taps from starting the progress run again.
                btnExit.setEnabled(false);
            }
        });

        initMoreApps();
    }

    private void initMoreApps(){
        RestApi service = ApiClient.getClient().create(RestApi.class);

        Call<Mdevurl> call = service.getJSONDevurl();
        call.enqueue(new Callback<Mdevurl>() {
            @Override
            public void onResponse(Call<Mdevurl> call, Response<Mdevurl> response) {
                Mdevurl mdevurl = response.body();
                // body is null on unsuccessful responses
                if (mdevurl == null) return;
                // Kept in a field because initRvMore sends it as the query argument of the second
                // request.
                devid = mdevurl.getDevurl();

                initRvMore();
            }

            @Override
            public void onFailure(Call<Mdevurl> call, Throwable t) {
                mPrgLoading.setVisibility(View.GONE);
            }
        });
    }


    private void initRvMore(){
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(interceptor);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://music-catalog.example/app/".replace("app/","dev/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientBuilder.build())
                .build();

        RestApi service = retrofit.create(RestApi.class);

        Call<JSONReq> call = service.getJSONDevdata(devid);
        call.enqueue(new Callback<JSONReq>() {
            @Override
            public void onResponse(Call<JSONReq> call, Response<JSONReq> response) {
                // The spinner is hidden and the header shown on any HTTP response, before the body
                // is checked.
                mPrgLoading.setVisibility(View.GONE);
                recomText.setVisibility(View.VISIBLE);

                JSONReq jsonReq = response.body();
                // body is null on unsuccessful responses
                if (jsonReq == null) return;
                Devdata[] items = jsonReq.getDevdata();

                // Wraps the array in a new ArrayList because the adapter takes an ArrayList.
                data = new ArrayList<>(Arrays.asList(items));

                moreAppAdapter = new MoreAppAdapter(data,getApplicationContext());
                rvMore.setAdapter(moreAppAdapter);
            }

            @Override
            public void onFailure(Call<JSONReq> call, Throwable t) {
                mPrgLoading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onComplete() {
        // finishAffinity closes this activity and the ones below it in the same task, so the app
        // exits rather than returning to an earlier screen.
        ActivityCompat.finishAffinity(this);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back opens ActivityMain instead of closing this
        // screen.
        startActivity(new Intent(ActivityExit.this,ActivityMain.class));
    }
}
