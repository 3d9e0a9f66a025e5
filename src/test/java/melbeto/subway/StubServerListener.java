package melbeto.subway;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import stubserver.StubServer;

/** Starts the stub data and ad server on loopback before the tests run (port from stub.port). */
public class StubServerListener extends RunListener {
  @Override
  public void testRunStarted(Description description) {
    // Retrofit delivers callbacks on Android's main thread only when it sees the Android VM.
    System.setProperty("java.vm.name", "Dalvik");
    StubServer.start(Integer.getInteger("stub.port", 18089));
  }
}
