package com.qs.kugou.tv.model;

import java.io.Serializable;

/**
 * The arguments of the page a login was asked for. The login dialog carries it along and hands it
 * back with the login report, so the page can be opened once the user is logged in.
 */
public class LoginParamModel implements Serializable {
}
