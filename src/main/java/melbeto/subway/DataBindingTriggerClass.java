package melbeto.subway;

/**
 * Empty marker class for data binding.
 */
public class DataBindingTriggerClass {
}
