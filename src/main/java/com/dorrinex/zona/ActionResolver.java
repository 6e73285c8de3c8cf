/*
 * Platform hooks; yandexEvent takes an event name and a JSON-formatted parameter string.
 */
package com.dorrinex.zona;

//Поддержка сервиса Appmetrica
public interface ActionResolver {
   public void showOrLoadInterstital ();
   public void yandexEvent (String NameEvent, String ParamEvent);
}
