package com.xm.ark.support.functions.withdraw;

/**
 * Takes the parameters of a withdraw request.
 */
public interface IParam {
}
