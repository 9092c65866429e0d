/*
 * Handles the reply to the activation-information request. A 200 reply is unpacked into an
 * AuthenticationResult carrying the server's address, names, IP, reference code and port, while
 * any other status code yields a result holding only a code and empty strings. A network failure
 * schedules a retry one second later that re-enters this same callback, until a counter reached
 * through the view model's static accessors hits 20; after that a CONNX_FAILED result is posted.
 * Every completed outcome is posted to the holder the view model returns from access$000.
 */
package com.dravavia.uca.juno;

import com.dravavia.uca.entities.juno.JunoActivation;
import com.dravavia.uca.juno.JunoActivationViewModel.AuthenticationResult;
import com.dravavia.uca.juno.JunoActivationViewModel.AuthenticationResult.JunoResultCode;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class JunoActivationViewModel$1 implements Callback<JunoActivation> {
  final JunoActivationViewModel viewModel;

  JunoActivationViewModel$1(JunoActivationViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public void onResponse(Call<JunoActivation> call, Response<JunoActivation> response) {
    AuthenticationResult.JunoResultCode resultCode;
    // Empty defaults mean non-200 results carry empty strings rather than null.
    String serverAddress = "";
    String serverFirstName = "";
    String serverIpAddress = "";
    String serverJunoRefCode = "";
    String serverSurname = "";
    String serverPort = "";

    switch (response.raw().code()) {
      case 200:
        resultCode = JunoResultCode.SUCCESS;
        serverAddress = response.body().getAddress();
        serverFirstName = response.body().getFirstName();
        serverIpAddress = response.body().getIpAddress();
        serverJunoRefCode = response.body().getJunoReferenceCode();
        serverSurname = response.body().getSurname();
        serverPort = response.body().getPort();
        break;
      case 401:
        resultCode = JunoResultCode.FAILED_REQUEST;
        break;
      case 403:
        resultCode = JunoResultCode.NOT_AUTHORISED;
        break;
      case 404:
        resultCode = JunoResultCode.FORBIDDEN;
        break;
      case 409:
        resultCode = JunoResultCode.CONFLICT;
        break;
      default:
        resultCode = JunoResultCode.UNKNOWN;
        break;
    }

    AuthenticationResult result = new AuthenticationResult(
        resultCode,
        serverAddress,
        serverFirstName,
        serverIpAddress,
        serverJunoRefCode,
        serverSurname,
        serverPort);

    JunoActivationViewModel.access$000(this.viewModel).postValue(result);
  }

  public void onFailure(Call<JunoActivation> call, Throwable t) {
    // Retry the request after a second, up to 20 times
    if (JunoActivationViewModel.access$100() < 20) {
      // Read and bumped through no-argument static accessors, so the count is not tied to this
      // callback instance.
      JunoActivationViewModel.access$108();
      final Timer timer = new Timer();
      final TimerTask retry = new JunoActivationViewModel$1$1(this, call, this);
      // A new Timer is made for each retry, and the wrapper cancels it when it fires so its thread
      // ends after the single run; only then does it launch the retry task.
      timer.schedule(new TimerTask() {
        @Override
        public void run() {
          timer.cancel();
          retry.run();
        }
      }, 1000);
      return;
    }

    AuthenticationResult result = new AuthenticationResult(
        JunoResultCode.CONNX_FAILED,
        "",
        "",
        "",
        "",
        "",
        "");

    JunoActivationViewModel.access$000(this.viewModel).postValue(result);
  }
}
