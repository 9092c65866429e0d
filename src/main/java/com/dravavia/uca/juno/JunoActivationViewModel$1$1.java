/*
 * Timer task that retries a failed request by enqueuing a clone of the Retrofit call, because one
 * call runs only once, with the same callback.
 */
package com.dravavia.uca.juno;

import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;

class JunoActivationViewModel$1$1 extends TimerTask {
  final JunoActivationViewModel$1 owner;
  final Callback handler;
  final Call call;

  JunoActivationViewModel$1$1(JunoActivationViewModel$1 owner, Call call, Callback handler) {
    this.owner = owner;
    this.call = call;
    this.handler = handler;
  }

  public void run() {
    this.call.clone().enqueue(this.handler);
  }
}
