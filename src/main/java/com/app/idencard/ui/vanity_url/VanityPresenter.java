/*
 * Saves a vanity link through MeRemoteRepository and reports the outcome to the view. When the
 * network is available it shows progress, subscribes to the repository observable and keeps the
 * last emitted StatusResponseBody. On completion it hides progress, then either shows the success
 * message and calls onSaveSuccessChangeView, or shows the server message as an error. If
 * isNetworkAvailable returns false, no request is made.
 */
package com.app.idencard.ui.vanity_url;

import android.content.Context;

import com.app.idencard.R;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.domain.repository.remote.MeRemoteRepository;
import com.app.idencard.ui.RetrofitError;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VanityPresenter implements VanityContract.Presenter {
    private final VanityContract.View mView;
    private Context mContext;
    VanityPresenter(Context context, VanityContract.View view) {
        mView = view;
        mContext=context;
    }
    @Override
    public void SaveVanityUrl(final String vanityValue,final String vanityUrl) {

        try {
            if ((RetrofitError.isNetworkAvailable(mView))) {
                mView.showProgress(mContext.getResources().getString(R.string.CreatingUrl));
                MeRemoteRepository mMeRemoteRepository = MeRemoteRepository.getInstance();
                Observable<StatusResponseBody> value = mMeRemoteRepository.saveVanityUrl(vanityValue,vanityUrl);

                value.subscribe(new Observer<StatusResponseBody>() {
                    // Holds the last emitted response; onComplete decides success from it.
                    StatusResponseBody result;
                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(StatusResponseBody response) {
                        result=response;
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Both endings, error and completion, hide progress first, so the overlay
                        // and touch block are removed either way.
                        mView.hideProgress();
                        e.printStackTrace();
                       RetrofitError.displayServerErrorMessage( mView,e);
                    }
                    @Override
                    public void onComplete() {
                        mView.hideProgress();
                        // Code 0 means success; any other code, such as 1, shows the response
                        // message as an error and leaves the view in input mode.
                        if (result.getCode()==0){
                            mView.displaySuccessMsg(result.getMessage());
                            mView.onSaveSuccessChangeView(vanityValue,vanityUrl);
                        }else{
                            mView.dispalyErrorMsg(result.getMessage());
                        }

                    }
                });

            }
        }catch (Exception e){
            // Exceptions thrown while setting up the request are only logged.
            e.printStackTrace();
        }

    }
}
