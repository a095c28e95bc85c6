package com.xm.ark.adcore.global;

import java.util.Arrays;
import java.util.List;

import unnamed.StringDecryptor;

/**
 * The SDK's own side processes (their names hidden), in which the SDK does not start its main-process parts.
 */
public interface IProcess {
    /**
     * Arrays.asList gives a fixed-size list; add or remove throws UnsupportedOperationException.
     */
    List<String> EXCLUDED_PROCESSES = Arrays.asList(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
}
