package com.meetme.sweetchat.randochat;

/**
 * Trigger Data Binding Generation
 *
 */

public class DataBindingTriggerClass {
}
