package com.brabeza.ui;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class LicenseFile
   {
   private String keyPrefix= null;
   private String keySuffix= null;
   private static boolean debug;
   private static final String[] strings;

   static
      {
      strings= new String[] {decode(""), decode(""), decode("\u0000r\u0009sl\u0007w\u0002~c\n|\u0007yf\u0011a\u0018d}\u0014f\u001dop\u001b")};
      debug= false;
      }

   public void readHeader(String path)
      {
      try
         {
         BufferedInputStream bis= new BufferedInputStream(new FileInputStream(path));
         int c= -1;
         for (int i= 0; i <= 76; i++)
            c= bis.read();
         int skip= c;
         if (c < 0) return;
         for (int i= 0; i <= skip; i++)
            c= bis.read();
         for (int i= 0; i <= 20; i++)
            c= bis.read();
         int len= c;
         if (c < 0) return;
         for (int i= 0; i < 8; i++)
            {
            c= bis.read();
            len--;
            }
         int count= c;
         if (c < 0) return;
         for (int j= 0; j < count; j++)
            {
            c= bis.read();
            len--;
            }
         byte arr[]= new byte[256];
         int pos= 0;
         arr[pos++]= (byte)c;
         while ((c= bis.read()) != 0)
            {
            arr[pos++]= (byte)c;
            len--;
            }
         keyPrefix= new String(arr);
         keyPrefix= keyPrefix.trim();
         if (len > 0) return;
         for (int k= 0; k < len; k++)
            c= bis.read();
         arr= new byte[256];
         pos= 0;
         arr[pos++]= (byte)c;
         while ((c= bis.read()) != 0)
            arr[pos++]= (byte)c;
         c= bis.read();
         arr= new byte[256];
         pos= 0;
         arr[pos++]= (byte)c;
         while ((c= bis.read()) != 0)
            arr[pos++]= (byte)c;
         keySuffix= new String(arr);
         keySuffix= keySuffix.trim();
         }
      catch (IOException ex)
         {
         System.out.println(ex);
         MessageBox.showError(ex.getMessage());
         }
      catch (Exception ex)
         {
         System.out.println(ex);
         MessageBox.showError(ex.getMessage());
         }
      }

   public String getKey()
      {
      return keyPrefix + keySuffix;
      }

   public boolean isValid()
      {
      if (getKey() == null)
         return false;

      if (strings[2].indexOf(keyPrefix.substring(0, 1).toLowerCase()) < 0)
         {
         if (debug) System.out.println(strings[1]);
         return false;
         }

      if (!keyPrefix.substring(1, 3).equals(":" + File.separator))
         {
         if (debug) System.out.println(strings[0]);
         return false;
         }

      for (String s : new String[] {"*", "?", "\"", "<", ">", "|", "/"})
         if (getKey().indexOf(s) >= 0)
            {
            return false;
            }

      for (char c: getKey().toCharArray())
         {
         if (c < 32 || c > 126)
            {
            return false;
            }
         }

      return true;
      }

   public boolean pointsToDirectory()
      {
      return new File(getKey()).isDirectory();
      }

   private static String decode(String encoded)
      {
      char[] chars= encoded.toCharArray();
      for (int i= 0; i < chars.length; i++)
         {
         int mask;
         switch (i % 5)
            {
            case 0:
               mask= 97;
               break;
            case 1:
               mask= 16;
               break;
            case 2:
               mask= 106;
               break;
            case 3:
               mask= 23;
               break;
            default:
               mask= 9;
               break;
            }
         chars[i]^= mask;
         }
      return new String(chars).intern();
      }
   }
