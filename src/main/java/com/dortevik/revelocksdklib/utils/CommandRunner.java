package com.dortevik.revelocksdklib.utils;

import com.dortevik.revelocksdklib.utils.injection.Component;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs a shell command and returns the lines it prints (none when it fails).
 */
@Component
public class CommandRunner {

    public CommandRunner() {
    }

    public List<String> runCommand(String command) {
        List<String> lines = new ArrayList<String>();
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    lines.add(line);
                }
            } finally {
                reader.close();
            }
        } catch (Exception e) {
            // no output
        } finally {
            if (process != null) process.destroy();
        }
        return lines;
    }
}
