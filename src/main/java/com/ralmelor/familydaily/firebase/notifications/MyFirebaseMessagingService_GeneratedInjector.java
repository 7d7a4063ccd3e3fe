/*
 * Declares the method a component implements to inject dependencies into a
 * MyFirebaseMessagingService.
 */
package com.ralmelor.familydaily.firebase.notifications;

public interface MyFirebaseMessagingService_GeneratedInjector {

    void injectMyFirebaseMessagingService(MyFirebaseMessagingService unused);
}
