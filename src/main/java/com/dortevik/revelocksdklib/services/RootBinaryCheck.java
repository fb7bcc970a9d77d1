/*
 * Runs a derived command with one derived argument and is true when the process prints at least
 * one line. Any failure to start the process or read from it gives false, and the process is
 * destroyed afterwards in every case.
 */
package com.dortevik.revelocksdklib.services;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.Callable;

import app.core.LookupHelper;
import app.core.RandomSource;
import app.core.Sequence;
import app.core.StringDecoder3;

public class RootBinaryCheck implements Callable<Boolean> {
    private final DeviceSecurityChecker owner;

    public RootBinaryCheck(DeviceSecurityChecker owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call() throws Exception {
        return getResult();
    }

    public Boolean getResult() {
        Runtime runtime = Runtime.getRuntime();
        int first = Sequence.value();
        int second = Sequence.value();
        String command = StringDecoder3.decode("", (short) (first ^ -32379), (short) (second ^ 0xffffffc4));
        int seed = RandomSource.value();
        String argument = LookupHelper.decode("7:", (short) (seed ^ 0xffff898c));
        Process process = null;
        try {
            // The array form passes the argument as a single token, without whitespace splitting.
            process = runtime.exec(new String[]{command, argument});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // readLine blocks until a line or the end of output arrives; null means the process
            // printed nothing.
            return in.readLine() != null;
        } catch (Throwable e) {
            return false;
        } finally {
            // Runs after the return value is computed, so the child process does not outlive the
            // check.
            if (process != null) process.destroy();
        }
    }
}
