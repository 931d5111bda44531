/*
 * Declares NotificationView, a class with no fields or methods.
 */
package com.zenvoza.SmsrejectionNew;

public class NotificationView {
}
